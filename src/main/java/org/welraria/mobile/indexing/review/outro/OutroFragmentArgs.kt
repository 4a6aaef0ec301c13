/*
 * Carries one authenticated flag between destinations and converts it to and from a Bundle or a
 * SavedStateHandle under the key "authenticated". Both readers fall back to true when the key is
 * absent, which matches the constructor default.
 */
package org.welraria.mobile.indexing.review.outro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OutroFragmentArgs(
  val authenticated: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("authenticated", this.authenticated)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["authenticated"] = this.authenticated
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OutroFragmentArgs {
      bundle.setClassLoader(OutroFragmentArgs::class.java.classLoader)
      val __authenticated : Boolean
      // A missing key yields true. A present key is read with getBoolean, so a bundle holding
      // false gives authenticated = false.
      if (bundle.containsKey("authenticated")) {
        __authenticated = bundle.getBoolean("authenticated")
      } else {
        __authenticated = true
      }
      return OutroFragmentArgs(__authenticated)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OutroFragmentArgs {
      val __authenticated : Boolean?
      if (savedStateHandle.contains("authenticated")) {
        __authenticated = savedStateHandle["authenticated"]
        // A SavedStateHandle can map the key to null, which a Boolean argument cannot hold. That
        // case throws instead of falling back to the default.
        if (__authenticated == null) {
          throw IllegalArgumentException("Argument \"authenticated\" of type boolean does not support null values")
        }
      } else {
        __authenticated = true
      }
      return OutroFragmentArgs(__authenticated)
    }
  }
}
