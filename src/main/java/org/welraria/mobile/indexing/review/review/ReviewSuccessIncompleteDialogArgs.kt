/*
 * Carries one required navigation argument, dialogType, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "dialogType". toBundle and toSavedStateHandle write the value,
 * and the companion's fromBundle and fromSavedStateHandle read it back. Both sides choose the
 * storage form in the same order: Parcelable first, then Serializable, and otherwise they throw.
 * Reading fails with IllegalArgumentException when the key is absent or its value is null.
 */
package org.welraria.mobile.indexing.review.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType

data class ReviewSuccessIncompleteDialogArgs(
    val dialogType: CompletionDialogType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every value takes the
        // same branch. A type that implements both interfaces is stored as Parcelable because that
        // test comes first.
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            result.putParcelable("dialogType", this.dialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            // An enum CompletionDialogType reaches this branch, because java.lang.Enum implements
            // Serializable.
            result.putSerializable("dialogType", this.dialogType as Serializable)
        } else {
            // Nothing is written to the bundle before this throw, so a caller never receives a
            // partial Bundle.
            throw UnsupportedOperationException(CompletionDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            // The branch order matches toBundle, so a value written here is read back the same way
            // by fromSavedStateHandle.
            result["dialogType"] = (this.dialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            result["dialogType"] = (this.dialogType as Serializable)
        } else {
            throw UnsupportedOperationException(CompletionDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewSuccessIncompleteDialogArgs {
            // The class loader is set before any read, so a custom Parcelable stored under the key
            // can be resolved with this app's classes when it is unparceled.
            bundle.classLoader = ReviewSuccessIncompleteDialogArgs::class.java.classLoader
            if (bundle.containsKey("dialogType")) {
                // The type check runs only once the key is known to be present, so a missing key
                // always ends in the IllegalArgumentException below instead.
                if (!Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java) && !Serializable::class.java.isAssignableFrom(
                        CompletionDialogType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CompletionDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The untyped get is cast to a nullable type, so a stored null reaches the null
                // check below. A value of some other class fails the cast with ClassCastException.
                val dialogType = bundle["dialogType"] as CompletionDialogType?
                if (dialogType == null) {
                    throw IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value.")
                } else {
                    return ReviewSuccessIncompleteDialogArgs(dialogType)
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewSuccessIncompleteDialogArgs {
            // Unlike fromBundle, no class loader is set here; the presence and null checks follow
            // the same order.
            if (savedStateHandle.contains("dialogType")) {
                if (!Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java) && !Serializable::class.java.isAssignableFrom(
                        CompletionDialogType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CompletionDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                val dialogType = savedStateHandle["dialogType"] as CompletionDialogType?
                if (dialogType == null) {
                    throw IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value")
                } else {
                    return ReviewSuccessIncompleteDialogArgs(dialogType)
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
