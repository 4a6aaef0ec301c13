/*
 * Holds the sheet's navigation arguments: a non-null countryName, plus recordTypeConceptId and
 * task, which may be null. Converts them to and from a Bundle or a SavedStateHandle under the same
 * three string keys. Reading them back requires every key to be present. A missing key throws
 * IllegalArgumentException even for the nullable arguments, and a null countryName throws as well.
 */
package org.welraria.mobile.indexing.review.review.goals

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GoalsBottomSheetFragmentArgs(
  public val countryName: String,
  public val recordTypeConceptId: String?,
  public val task: String?,
) : NavArgs {
  /**
   * Writes all three keys, null values included, so that fromBundle finds every key it requires
   * when reading back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("countryName", this.countryName)
    result.putString("recordTypeConceptId", this.recordTypeConceptId)
    result.putString("task", this.task)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle accepts the result.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("countryName", this.countryName)
    result.set("recordTypeConceptId", this.recordTypeConceptId)
    result.set("task", this.task)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GoalsBottomSheetFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(GoalsBottomSheetFragmentArgs::class.java.classLoader)
      val __countryName : String?
      if (bundle.containsKey("countryName")) {
        __countryName = bundle.getString("countryName")
        // A key that is present but holds null is rejected only for countryName.
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __recordTypeConceptId : String?
      if (bundle.containsKey("recordTypeConceptId")) {
        // A null value is accepted here; only a missing key throws.
        __recordTypeConceptId = bundle.getString("recordTypeConceptId")
      } else {
        throw IllegalArgumentException("Required argument \"recordTypeConceptId\" is missing and does not have an android:defaultValue")
      }
      val __task : String?
      if (bundle.containsKey("task")) {
        // Same rule as recordTypeConceptId: the key must exist, but its value may be null.
        __task = bundle.getString("task")
      } else {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      return GoalsBottomSheetFragmentArgs(__countryName, __recordTypeConceptId, __task)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoalsBottomSheetFragmentArgs {
      val __countryName : String?
      if (savedStateHandle.contains("countryName")) {
        __countryName = savedStateHandle["countryName"]
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __recordTypeConceptId : String?
      if (savedStateHandle.contains("recordTypeConceptId")) {
        // Kept as null when the handle stores null under this key.
        __recordTypeConceptId = savedStateHandle["recordTypeConceptId"]
      } else {
        throw IllegalArgumentException("Required argument \"recordTypeConceptId\" is missing and does not have an android:defaultValue")
      }
      val __task : String?
      if (savedStateHandle.contains("task")) {
        __task = savedStateHandle["task"]
      } else {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      return GoalsBottomSheetFragmentArgs(__countryName, __recordTypeConceptId, __task)
    }
  }
}
