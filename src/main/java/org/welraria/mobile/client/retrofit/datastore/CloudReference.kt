/*
 * The two backend environments, made Parcelable so they can travel in Bundles. A parcel holds the
 * constant's name, and reading it back looks that name up with valueOf.
 */
package org.welraria.mobile.client.retrofit.datastore

import android.os.Parcel
import android.os.Parcelable

enum class CloudReference : Parcelable {

    /**
     * CloudDataStore stores ordinals, so reordering these constants changes what saved values
     * mean.
     */
    PRODUCTION_REFERENCE,
    INTEGRATION_REFERENCE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<CloudReference> {
        override fun createFromParcel(parcel: Parcel): CloudReference {
            return CloudReference.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CloudReference?> {
            return arrayOfNulls(size)
        }
    }
}
