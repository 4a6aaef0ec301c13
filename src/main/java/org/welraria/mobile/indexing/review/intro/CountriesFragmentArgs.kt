/*
 * Holds the single boolean navigation argument "authenticated", which defaults to true, and
 * converts it to and from a Bundle or a SavedStateHandle. Both readers fall back to true when the
 * key is absent.
 */
package org.welraria.mobile.indexing.review.intro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CountriesFragmentArgs(
    val authenticated: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one that fromBundle reads, or the value is lost and the default
        // true is used.
        result.putBoolean("authenticated", this.authenticated)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("authenticated", this.authenticated)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountriesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CountriesFragmentArgs::class.java.classLoader
            val __authenticated : Boolean
            // An absent key is not an error. For example, an empty Bundle yields authenticated =
            // true.
            if (bundle.containsKey("authenticated")) {
                __authenticated = bundle.getBoolean("authenticated")
            } else {
                __authenticated = true
            }
            return CountriesFragmentArgs(__authenticated)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountriesFragmentArgs {
            val __authenticated : Boolean?
            if (savedStateHandle.contains("authenticated")) {
                __authenticated = savedStateHandle["authenticated"]
                // A key that is present but set to null is rejected, while an absent key falls
                // back to true.
                if (__authenticated == null) {
                    throw IllegalArgumentException("Argument \"authenticated\" of type boolean does not support null values")
                }
            } else {
                __authenticated = true
            }
            return CountriesFragmentArgs(__authenticated)
        }
    }
}
