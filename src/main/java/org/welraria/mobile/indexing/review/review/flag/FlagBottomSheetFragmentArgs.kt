/*
 * Carries the single required flagDialogType argument of the flag sheet and converts it to and
 * from a Bundle or SavedStateHandle under the key "flagDialogType". The type checks run against
 * the FlagDialogType class at runtime. That enum implements Parcelable, so the Parcelable branch
 * is taken and no UnsupportedOperationException branch is reached while that holds. Reading fails
 * fast with IllegalArgumentException when the key is absent or holds null, since there is no
 * default.
 */
package org.welraria.mobile.indexing.review.review.flag

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class FlagBottomSheetFragmentArgs(
    val flagDialogType: FlagDialogType
) : NavArgs {
    /**
     * Example: args for INCORRECT_HIGHLIGHT produce a Bundle with one entry, "flagDialogType",
     * mapped to that constant as a Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
            result.putParcelable("flagDialogType", this.flagDialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
            result.putSerializable("flagDialogType", this.flagDialogType as Serializable)
        } else {
            throw UnsupportedOperationException(FlagDialogType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle under the same key, so
     * fromSavedStateHandle can read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
            result.set("flagDialogType", this.flagDialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
            result.set("flagDialogType", this.flagDialogType as Serializable)
        } else {
            throw UnsupportedOperationException(FlagDialogType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @Suppress("CanBeVal")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlagBottomSheetFragmentArgs {
            // The class loader is set before reading so the Parcelable enum can be restored
            // through its CREATOR if the Bundle was unparceled.
            bundle.classLoader = FlagBottomSheetFragmentArgs::class.java.classLoader
            val __flagDialogType : FlagDialogType?
            if (bundle.containsKey("flagDialogType")) {
                if (Parcelable::class.java.isAssignableFrom(FlagDialogType::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
                    __flagDialogType = bundle.get("flagDialogType") as FlagDialogType?
                } else {
                    throw UnsupportedOperationException(FlagDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key mapped to null is rejected just like a missing key, because the
                // argument is non-null.
                if (__flagDialogType == null) {
                    throw IllegalArgumentException("Argument \"flagDialogType\" is marked as non-null "
                            + "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flagDialogType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return FlagBottomSheetFragmentArgs(__flagDialogType)
        }

        @Suppress("CanBeVal")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlagBottomSheetFragmentArgs {
            // Follows the same order as fromBundle: key presence, then type check, then null
            // check. Each failure throws instead of returning a default.
            val __flagDialogType : FlagDialogType?
            if (savedStateHandle.contains("flagDialogType")) {
                if (Parcelable::class.java.isAssignableFrom(FlagDialogType::class.java) ||
                    Serializable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
                    __flagDialogType = savedStateHandle.get<FlagDialogType?>("flagDialogType")
                } else {
                    throw UnsupportedOperationException(FlagDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flagDialogType == null) {
                    throw IllegalArgumentException("Argument \"flagDialogType\" is marked as non-null "
                            + "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flagDialogType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return FlagBottomSheetFragmentArgs(__flagDialogType)
        }
    }
}
