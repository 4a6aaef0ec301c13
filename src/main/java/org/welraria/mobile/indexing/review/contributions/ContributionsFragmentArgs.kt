/*
 * Holds the one navigation argument of the contributions screen, a Boolean stored under the key
 * "showBottomNavigationView". It converts to and from a Bundle or a SavedStateHandle. Both readers
 * fall back to true when the key is missing, which matches the constructor default.
 */
package org.welraria.mobile.indexing.review.contributions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ContributionsFragmentArgs(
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
    // This uses the same key as toBundle, so fromSavedStateHandle reads the value back unchanged.
    result.set("showBottomNavigationView", this.StringArgShowBottomNavigationView)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContributionsFragmentArgs {
      bundle.classLoader = ContributionsFragmentArgs::class.java.classLoader
      val __showBottomNavigationView : Boolean
      // A missing key yields true, so an empty Bundle gives the same args as
      // ContributionsFragmentArgs().
      if (bundle.containsKey("showBottomNavigationView")) {
        __showBottomNavigationView = bundle.getBoolean("showBottomNavigationView")
      } else {
        __showBottomNavigationView = true
      }
      return ContributionsFragmentArgs(__showBottomNavigationView)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContributionsFragmentArgs {
      val __showBottomNavigationView : Boolean?
      if (savedStateHandle.contains("showBottomNavigationView")) {
        __showBottomNavigationView = savedStateHandle["showBottomNavigationView"]
        // A key that is present but mapped to null throws here, because the Boolean cannot hold
        // null; a missing key instead falls back to true.
        if (__showBottomNavigationView == null) {
          throw IllegalArgumentException("Argument \"showBottomNavigationView\" of type boolean does not support null values")
        }
      } else {
        __showBottomNavigationView = true
      }
      return ContributionsFragmentArgs(__showBottomNavigationView)
    }
  }
}
