package org.welraria.mobile.indexing.review.contributions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every path defaults to showing the bottom navigation view when the argument is absent.
 */
data class ContributionsFragmentArgs(
  val StringArgShowBottomNavigationView: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is the literal text "@string/arg_show_bottom_navigation_view", not a resolved
    // resource, so every reader must use this exact string.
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
    fun fromBundle(bundle: Bundle): ContributionsFragmentArgs {
      // Sets the class loader before anything is read so that any parcelable values in the bundle
      // can be unpacked.
      bundle.classLoader = ContributionsFragmentArgs::class.java.classLoader
      val __showBottomNavigationView : Boolean
      if (bundle.containsKey("@string/arg_show_bottom_navigation_view")) {
        __showBottomNavigationView = bundle.getBoolean("@string/arg_show_bottom_navigation_view")
      } else {
        __showBottomNavigationView = true
      }
      return ContributionsFragmentArgs(__showBottomNavigationView)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContributionsFragmentArgs {
      // Unlike the bundle path, a saved state handle can hold an explicit null under the key, and
      // that is rejected rather than replaced by the default.
      val __showBottomNavigationView : Boolean?
      if (savedStateHandle.contains("@string/arg_show_bottom_navigation_view")) {
        __showBottomNavigationView = savedStateHandle["@string/arg_show_bottom_navigation_view"]
        if (__showBottomNavigationView == null) {
          throw IllegalArgumentException("Argument \"@string/arg_show_bottom_navigation_view\" of type boolean does not support null values")
        }
      } else {
        __showBottomNavigationView = true
      }
      return ContributionsFragmentArgs(__showBottomNavigationView)
    }
  }
}
