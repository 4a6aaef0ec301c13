/*
 * Carries the search screen's two boolean navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Both directions use the same two keys and the same defaults: false
 * for shared element transitions and true for the bottom navigation view. A value written by
 * toBundle or toSavedStateHandle therefore reads back unchanged, and an empty container yields the
 * defaults.
 */
package org.welraria.mobile.indexing.review.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay equal to the fallbacks in fromBundle and fromSavedStateHandle.
 * Otherwise an args object built with no arguments would differ from one parsed from an empty
 * Bundle.
 */
data class SearchFragmentArgs(
  val useSharedElementTransitions: Boolean = false,
  val StringArgShowBottomNavigationView: Boolean = true,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("useSharedElementTransitions", this.useSharedElementTransitions)
    // The key is the graph's argument name (@string/arg_show_bottom_navigation_view as the graph
    // resolves it), the one MainEntryPointActivity reads.
    result.putBoolean("showBottomNavigationView", this.StringArgShowBottomNavigationView)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("useSharedElementTransitions", this.useSharedElementTransitions)
    result.set("showBottomNavigationView", this.StringArgShowBottomNavigationView)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      // The class loader is set before any read so the Bundle unpacks its contents with this
      // class's loader.
      bundle.classLoader = SearchFragmentArgs::class.java.classLoader
      val __useSharedElementTransitions : Boolean
      if (bundle.containsKey("useSharedElementTransitions")) {
        __useSharedElementTransitions = bundle.getBoolean("useSharedElementTransitions")
      } else {
        __useSharedElementTransitions = false
      }
      val __showBottomNavigationView : Boolean
      // A missing key falls back to true. getBoolean alone would return false for it, so the
      // containsKey check is what keeps the default.
      if (bundle.containsKey("showBottomNavigationView")) {
        __showBottomNavigationView = bundle.getBoolean("showBottomNavigationView")
      } else {
        __showBottomNavigationView = true
      }
      return SearchFragmentArgs(__useSharedElementTransitions, __showBottomNavigationView)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
      val __useSharedElementTransitions : Boolean?
      if (savedStateHandle.contains("useSharedElementTransitions")) {
        __useSharedElementTransitions = savedStateHandle["useSharedElementTransitions"]
        // Unlike fromBundle, a key that is present but holds null is rejected here rather than
        // defaulted; only an absent key gets false.
        if (__useSharedElementTransitions == null) {
          throw IllegalArgumentException("Argument \"useSharedElementTransitions\" of type boolean does not support null values")
        }
      } else {
        __useSharedElementTransitions = false
      }
      val __showBottomNavigationView : Boolean?
      if (savedStateHandle.contains("showBottomNavigationView")) {
        __showBottomNavigationView = savedStateHandle["showBottomNavigationView"]
        if (__showBottomNavigationView == null) {
          throw IllegalArgumentException("Argument \"showBottomNavigationView\" of type boolean does not support null values")
        }
      } else {
        __showBottomNavigationView = true
      }
      return SearchFragmentArgs(__useSharedElementTransitions, __showBottomNavigationView)
    }
  }
}
