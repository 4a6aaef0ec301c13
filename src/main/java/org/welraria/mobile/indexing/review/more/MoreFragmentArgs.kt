package org.welraria.mobile.indexing.review.more

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults to true, so a destination opened without this argument shows the bottom navigation
 * view.
 */
data class MoreFragmentArgs(
    val StringArgShowBottomNavigationView: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is the literal text "@string/arg_show_bottom_navigation_view", not a resolved
        // resource string, and every reader and writer here uses that same text.
        result.putBoolean("@string/arg_show_bottom_navigation_view", this.StringArgShowBottomNavigationView)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("@string/arg_show_bottom_navigation_view", this.StringArgShowBottomNavigationView)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreFragmentArgs {
            // The class loader is set before any key is read from the bundle.
            bundle.setClassLoader(MoreFragmentArgs::class.java.classLoader)
            val __argShowBottomNavigationView : Boolean
            // A missing key falls back to true, matching the constructor default.
            if (bundle.containsKey("@string/arg_show_bottom_navigation_view")) {
                __argShowBottomNavigationView = bundle.getBoolean("@string/arg_show_bottom_navigation_view")
            } else {
                __argShowBottomNavigationView = true
            }
            return MoreFragmentArgs(__argShowBottomNavigationView)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreFragmentArgs {
            val __argShowBottomNavigationView : Boolean?
            if (savedStateHandle.contains("@string/arg_show_bottom_navigation_view")) {
                __argShowBottomNavigationView = savedStateHandle["@string/arg_show_bottom_navigation_view"]
                // A key present with a null value is rejected instead of defaulting, because a
                // Boolean argument cannot hold null.
                if (__argShowBottomNavigationView == null) {
                    throw IllegalArgumentException("Argument \"@string/arg_show_bottom_navigation_view\" of type boolean does not support null values")
                }
            } else {
                __argShowBottomNavigationView = true
            }
            return MoreFragmentArgs(__argShowBottomNavigationView)
        }
    }
}
