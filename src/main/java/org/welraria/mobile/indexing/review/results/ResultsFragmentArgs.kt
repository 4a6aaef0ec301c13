/*
 * Holds the arguments of the results screen and moves them to and from a Bundle or a
 * SavedStateHandle. Each writer stores all seven keys, including null strings. The readers check
 * every key in turn: a missing placeRepId, placeIso3 or languageCode gets its default, while a
 * missing countryName, surname, recordTypeConceptId or task throws IllegalArgumentException.
 * Because the writers always store every key, a value written and read back yields an equal
 * instance.
 */
package org.welraria.mobile.indexing.review.results

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The first four fields have no default, so a caller must pass them; countryName must not be null,
 * but surname, recordTypeConceptId and task may be.
 */
public data class ResultsFragmentArgs(
  public val countryName: String,
  public val surname: String?,
  public val recordTypeConceptId: String?,
  public val task: String?,
  public val placeRepId: Long = 0L,
  public val placeIso3: String = "unknown",
  public val languageCode: String = "es",
) : NavArgs {
  /**
   * Null strings are stored under their keys rather than left out, since fromBundle treats a
   * missing surname, recordTypeConceptId or task key as an error but accepts a null value.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("placeRepId", this.placeRepId)
    result.putString("countryName", this.countryName)
    result.putString("placeIso3", this.placeIso3)
    result.putString("languageCode", this.languageCode)
    result.putString("surname", this.surname)
    result.putString("recordTypeConceptId", this.recordTypeConceptId)
    result.putString("task", this.task)
    return result
  }

  /**
   * Follows the same key names and rules as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["placeRepId"] = this.placeRepId
    result["countryName"] = this.countryName
    result["placeIso3"] = this.placeIso3
    result["languageCode"] = this.languageCode
    result["surname"] = this.surname
    result["recordTypeConceptId"] = this.recordTypeConceptId
    result["task"] = this.task
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResultsFragmentArgs {
      // The class loader is set before reading any values, which matters when the bundle holds
      // parceled data that must be unparceled.
      bundle.classLoader = ResultsFragmentArgs::class.java.classLoader
      val __placeRepId : Long
      // getLong is read only when the key exists; a missing key gives 0L, matching the constructor
      // default.
      if (bundle.containsKey("placeRepId")) {
        __placeRepId = bundle.getLong("placeRepId")
      } else {
        __placeRepId = 0L
      }
      val __countryName : String?
      if (bundle.containsKey("countryName")) {
        __countryName = bundle.getString("countryName")
        // A key that is present but holds null is rejected for countryName, so a null value still
        // throws even though the key exists.
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __placeIso3 : String?
      if (bundle.containsKey("placeIso3")) {
        __placeIso3 = bundle.getString("placeIso3")
        if (__placeIso3 == null) {
          throw IllegalArgumentException("Argument \"placeIso3\" is marked as non-null but was passed a null value.")
        }
      } else {
        __placeIso3 = "unknown"
      }
      val __languageCode : String?
      if (bundle.containsKey("languageCode")) {
        __languageCode = bundle.getString("languageCode")
        if (__languageCode == null) {
          throw IllegalArgumentException("Argument \"languageCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __languageCode = "es"
      }
      // surname, recordTypeConceptId and task must be present as keys but may hold null; for
      // example, a bundle with countryName "Peru", surname null and no task key throws at the task
      // check.
      val __surname : String?
      if (bundle.containsKey("surname")) {
        __surname = bundle.getString("surname")
      } else {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      val __recordTypeConceptId : String?
      if (bundle.containsKey("recordTypeConceptId")) {
        __recordTypeConceptId = bundle.getString("recordTypeConceptId")
      } else {
        throw IllegalArgumentException("Required argument \"recordTypeConceptId\" is missing and does not have an android:defaultValue")
      }
      val __task : String?
      if (bundle.containsKey("task")) {
        __task = bundle.getString("task")
      } else {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      // Arguments are passed in constructor order, not the order in which they were read.
      return ResultsFragmentArgs(__countryName, __surname, __recordTypeConceptId, __task, __placeRepId,
          __placeIso3, __languageCode)
    }

    /**
     * Mirrors fromBundle, but reads placeRepId as a nullable Long, because a SavedStateHandle can
     * hold null under the key; a null there throws instead of becoming 0.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultsFragmentArgs {
      val __placeRepId : Long?
      if (savedStateHandle.contains("placeRepId")) {
        __placeRepId = savedStateHandle["placeRepId"]
        if (__placeRepId == null) {
          throw IllegalArgumentException("Argument \"placeRepId\" of type long does not support null values")
        }
      } else {
        __placeRepId = 0L
      }
      val __countryName : String?
      if (savedStateHandle.contains("countryName")) {
        __countryName = savedStateHandle["countryName"]
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __placeIso3 : String?
      if (savedStateHandle.contains("placeIso3")) {
        __placeIso3 = savedStateHandle["placeIso3"]
        if (__placeIso3 == null) {
          throw IllegalArgumentException("Argument \"placeIso3\" is marked as non-null but was passed a null value")
        }
      } else {
        __placeIso3 = "unknown"
      }
      val __languageCode : String?
      if (savedStateHandle.contains("languageCode")) {
        __languageCode = savedStateHandle["languageCode"]
        if (__languageCode == null) {
          throw IllegalArgumentException("Argument \"languageCode\" is marked as non-null but was passed a null value")
        }
      } else {
        __languageCode = "es"
      }
      val __surname : String?
      if (savedStateHandle.contains("surname")) {
        __surname = savedStateHandle["surname"]
      } else {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      val __recordTypeConceptId : String?
      if (savedStateHandle.contains("recordTypeConceptId")) {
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
      // Placing the defaults last lets callers in Kotlin leave them out, while this call supplies
      // all seven.
      return ResultsFragmentArgs(__countryName, __surname, __recordTypeConceptId, __task, __placeRepId,
          __placeIso3, __languageCode)
    }
  }
}
