/*
 * Enumerates the flag choices passed into and out of the flag sheet, where CLEAR means no flag.
 */
package org.welraria.mobile.indexing.review.review.flag

import android.os.Parcel
import android.os.Parcelable

enum class FlagDialogType : Parcelable {
    CLEAR,
    NOT_A_PERSON,
    INCORRECT_HIGHLIGHT;

    override fun describeContents(): Int = 0

    /**
     * A parcel carries the constant's name, and createFromParcel looks it up with valueOf.
     * Renaming a constant therefore breaks values parceled under the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<FlagDialogType> {
        override fun createFromParcel(parcel: Parcel): FlagDialogType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FlagDialogType?> {
            return arrayOfNulls(size)
        }
    }
}
