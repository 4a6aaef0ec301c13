/*
 * Carries the single "authenticated" navigation argument for the onboarding screen and converts it
 * to and from a Bundle or a SavedStateHandle under the same key. Both readers fall back to true
 * when the key is absent, which matches the constructor default, so a caller that passes nothing
 * is treated as authenticated.
 */
package org.welraria.mobile.indexing.review.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnboardingFragmentArgs(
    val authenticated: Boolean = true
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("authenticated", this.authenticated)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("authenticated", this.authenticated)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
      bundle.setClassLoader(OnboardingFragmentArgs::class.java.classLoader)
      val __authenticated : Boolean
      if (bundle.containsKey("authenticated")) {
        __authenticated = bundle.getBoolean("authenticated")
      } else {
        __authenticated = true
      }
      return OnboardingFragmentArgs(__authenticated)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingFragmentArgs {
      val __authenticated : Boolean?
      if (savedStateHandle.contains("authenticated")) {
        // A key that is present but holds null is rejected here instead of defaulting to true,
        // unlike an absent key.
        __authenticated = savedStateHandle["authenticated"]
        if (__authenticated == null) {
          throw IllegalArgumentException("Argument \"authenticated\" of type boolean does not support null values")
        }
      } else {
        __authenticated = true
      }
      return OnboardingFragmentArgs(__authenticated)
    }
  }
}
