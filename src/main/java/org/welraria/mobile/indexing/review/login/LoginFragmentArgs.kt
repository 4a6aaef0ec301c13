/*
 * Carries the login screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same two string keys. Each writer pairs with a reader, so values
 * written by toBundle read back unchanged through fromBundle, and likewise for the
 * SavedStateHandle pair. Readers use the constructor defaults, false and an empty token, when a
 * key is absent, but throw when a key is present with a null value.
 */
package org.welraria.mobile.indexing.review.login

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val useSharedElementTransitions: Boolean = false,
  val oauthToken: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("useSharedElementTransitions", this.useSharedElementTransitions)
    result.putString("oauthToken", this.oauthToken)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("useSharedElementTransitions", this.useSharedElementTransitions)
    result.set("oauthToken", this.oauthToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(LoginFragmentArgs::class.java.getClassLoader())
      val __useSharedElementTransitions : Boolean
      if (bundle.containsKey("useSharedElementTransitions")) {
        __useSharedElementTransitions = bundle.getBoolean("useSharedElementTransitions")
      } else {
        __useSharedElementTransitions = false
      }
      val __oauthToken : String?
      if (bundle.containsKey("oauthToken")) {
        __oauthToken = bundle.getString("oauthToken")
        // A present key holding a null string throws instead of defaulting, because the property
        // is non-null; only an absent key yields the empty token.
        if (__oauthToken == null) {
          throw IllegalArgumentException("Argument \"oauthToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        __oauthToken = ""
      }
      return LoginFragmentArgs(__useSharedElementTransitions, __oauthToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val __useSharedElementTransitions : Boolean?
      if (savedStateHandle.contains("useSharedElementTransitions")) {
        // The handle returns a nullable Boolean, so a key explicitly set to null is caught here;
        // the Bundle path needs no such check because getBoolean returns a primitive.
        __useSharedElementTransitions = savedStateHandle["useSharedElementTransitions"]
        if (__useSharedElementTransitions == null) {
          throw IllegalArgumentException("Argument \"useSharedElementTransitions\" of type boolean does not support null values")
        }
      } else {
        __useSharedElementTransitions = false
      }
      val __oauthToken : String?
      if (savedStateHandle.contains("oauthToken")) {
        __oauthToken = savedStateHandle["oauthToken"]
        if (__oauthToken == null) {
          throw IllegalArgumentException("Argument \"oauthToken\" is marked as non-null but was passed a null value")
        }
      } else {
        __oauthToken = ""
      }
      return LoginFragmentArgs(__useSharedElementTransitions, __oauthToken)
    }
  }
}
