/*
 * Carries one boolean navigation argument, showBottomNavigationView, between a Bundle or
 * SavedStateHandle and a typed value, and defaults it to true when the key is absent. The to and
 * from methods share the same key, so MoreFragmentArgs(false).toBundle() read back with fromBundle
 * gives false.
 */
package org.welraria.mobile.indexing.review.more

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoreFragmentArgs(
    val StringArgShowBottomNavigationView: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is the graph's argument name (@string/arg_show_bottom_navigation_view as the graph
        // resolves it), the one MainEntryPointActivity reads.
        result.putBoolean("showBottomNavigationView", this.StringArgShowBottomNavigationView)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showBottomNavigationView", this.StringArgShowBottomNavigationView)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreFragmentArgs {
            bundle.setClassLoader(MoreFragmentArgs::class.java.classLoader)
            val __argShowBottomNavigationView : Boolean
            // A bundle without the key, such as an empty one, yields the default true.
            if (bundle.containsKey("showBottomNavigationView")) {
                __argShowBottomNavigationView = bundle.getBoolean("showBottomNavigationView")
            } else {
                __argShowBottomNavigationView = true
            }
            return MoreFragmentArgs(__argShowBottomNavigationView)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreFragmentArgs {
            val __argShowBottomNavigationView : Boolean?
            if (savedStateHandle.contains("showBottomNavigationView")) {
                __argShowBottomNavigationView = savedStateHandle["showBottomNavigationView"]
                // A key that is present but mapped to null is rejected, since the argument is a
                // non-null Boolean. Only an absent key falls back to true.
                if (__argShowBottomNavigationView == null) {
                    throw IllegalArgumentException("Argument \"showBottomNavigationView\" of type boolean does not support null values")
                }
            } else {
                __argShowBottomNavigationView = true
            }
            return MoreFragmentArgs(__argShowBottomNavigationView)
        }
    }
}
