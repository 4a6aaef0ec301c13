/*
 * Carries the single required dialogType argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "dialogType". The writers pick the Parcelable or Serializable
 * path by checking at run time which interface CompletionDialogType implements, and the readers
 * accept either path and cast back. Both readers throw IllegalArgumentException when the key is
 * absent or holds null. All four methods throw UnsupportedOperationException if the type
 * implements neither interface, so toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle.
 */
package org.welraria.mobile.indexing.review.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The argument is non-null, so both readers reject a missing or null entry instead of building an
 * instance.
 */
data class ErrorDialogArgs(
    val dialogType: CompletionDialogType
) : NavArgs {
    /**
     * The suppression covers the casts below, which the types alone cannot prove; the
     * isAssignableFrom check before each cast guards it at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the value, so every instance takes the same branch; an
        // enum class passes the Serializable test because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            result.putParcelable("dialogType", this.dialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            result.putSerializable("dialogType", this.dialogType as Serializable)
        } else {
            throw UnsupportedOperationException(CompletionDialogType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key, so fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            result.set("dialogType", this.dialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
            result.set("dialogType", this.dialogType as Serializable)
        } else {
            throw UnsupportedOperationException(CompletionDialogType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogArgs {
            // Sets the class loader so that a Parcelable value of an app class can be unmarshalled
            // when it is read.
            bundle.classLoader = ErrorDialogArgs::class.java.classLoader
            val __dialogType : CompletionDialogType?
            if (bundle.containsKey("dialogType")) {
                if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
                    // A key that is present but mapped to null gets this far and is rejected just
                    // below.
                    __dialogType = bundle.get("dialogType") as CompletionDialogType?
                    if (__dialogType == null) {
                        throw IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CompletionDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
            }
            return ErrorDialogArgs(__dialogType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorDialogArgs {
            val __dialogType : CompletionDialogType?
            if (savedStateHandle.contains("dialogType")) {
                if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
                    __dialogType = savedStateHandle.get<CompletionDialogType?>("dialogType")
                    if (__dialogType == null) {
                        throw IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CompletionDialogType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogType\" is missing and does not have an android:defaultValue")
            }
            return ErrorDialogArgs(__dialogType)
        }
    }
}
