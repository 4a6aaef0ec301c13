/*
 * Carries the arguments for a review screen as one value and converts them to and from a Bundle or
 * a SavedStateHandle, using each property name as its key. The two writers store the same keys,
 * and each reader mirrors its writer, so a round trip rebuilds an equal object. Readers fill in
 * placeRepId as 0, languageCode as "es" and reviewEngineSavedState as null when those keys are
 * absent. Any other absent key, or a null under countryName, languageCode or artifactId, throws
 * IllegalArgumentException.
 */
package org.welraria.mobile.indexing.review.review

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * Holds one set of review arguments. The constructor order differs from the key order used by the
 * writers, so the readers pass placeRepId and languageCode by position after batchSize.
 */
data class ReviewFragmentArgs(
  val countryName: String,
  val surname: String?,
  val recordTypeConceptId: String?,
  val task: String?,
  val artifactId: String,
  val batchSize: Int,
  val placeRepId: Long = 0,
  val languageCode: String = "es",
  val reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null
) : NavArgs {
  /**
   * Writes every property, nulls included, so nullable keys such as surname are still present.
   * That matters because fromBundle requires those keys to exist even when their value is null.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("placeRepId", this.placeRepId)
    result.putString("countryName", this.countryName)
    result.putString("languageCode", this.languageCode)
    result.putString("surname", this.surname)
    result.putString("recordTypeConceptId", this.recordTypeConceptId)
    result.putString("task", this.task)
    result.putString("artifactId", this.artifactId)
    result.putInt("batchSize", this.batchSize)
    // The class check runs before the cast, so only a type the Bundle can store is written.
    // Parcelable is tried first. If the type were neither Parcelable nor Serializable, the key
    // would be left out and fromBundle would read null.
    if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      result.putParcelable("reviewEngineSavedState", this.reviewEngineSavedState as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      result.putSerializable("reviewEngineSavedState", this.reviewEngineSavedState as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read back what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("placeRepId", this.placeRepId)
    result.set("countryName", this.countryName)
    result.set("languageCode", this.languageCode)
    result.set("surname", this.surname)
    result.set("recordTypeConceptId", this.recordTypeConceptId)
    result.set("task", this.task)
    result.set("artifactId", this.artifactId)
    result.set("batchSize", this.batchSize)
    if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      // The same type check as in toBundle picks which overload of set receives the saved state.
      result.set("reviewEngineSavedState", this.reviewEngineSavedState as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      result.set("reviewEngineSavedState", this.reviewEngineSavedState as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReviewFragmentArgs {
      // Sets the class loader before any read, so a Parcelable or Serializable saved state can be
      // rebuilt with this app's classes.
      bundle.classLoader = ReviewFragmentArgs::class.java.classLoader
      // Optional key: when it is absent, 0 is used, matching the constructor default.
      val __placeRepId : Long?
      if (bundle.containsKey("placeRepId")) {
        __placeRepId = bundle.getLong("placeRepId")
      } else {
        __placeRepId = 0
      }
      val __countryName : String?
      if (bundle.containsKey("countryName")) {
        __countryName = bundle.getString("countryName")
        // A key that is present but holds null is rejected here, because countryName is non-null.
        // A key that is absent is rejected separately below.
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __languageCode : String?
      if (bundle.containsKey("languageCode")) {
        __languageCode = bundle.getString("languageCode")
        if (__languageCode == null) {
          throw IllegalArgumentException("Argument \"languageCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent languageCode falls back to "es", the same as the constructor default.
        __languageCode = "es"
      }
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
      val __artifactId : String?
      if (bundle.containsKey("artifactId")) {
        __artifactId = bundle.getString("artifactId")
        if (__artifactId == null) {
          throw IllegalArgumentException("Argument \"artifactId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artifactId\" is missing and does not have an android:defaultValue")
      }
      val __batchSize : Int?
      if (bundle.containsKey("batchSize")) {
        // getInt has no null case, so a present key always yields an Int. If the key holds a
        // different type, Bundle returns 0 instead.
        __batchSize = bundle.getInt("batchSize")
      } else {
        throw IllegalArgumentException("Required argument \"batchSize\" is missing and does not have an android:defaultValue")
      }
      val __reviewEngineSavedState : ReviewEngineBaseViewModel.ReviewEngineSavedState?
      if (bundle.containsKey("reviewEngineSavedState")) {
        // Re-checks that the saved-state type can be stored. If it cannot, the read fails with
        // UnsupportedOperationException rather than returning a wrong value.
        if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
          // The untyped get returns whatever object is stored, and the cast is what gives it the
          // saved-state type.
          __reviewEngineSavedState = bundle.get("reviewEngineSavedState") as ReviewEngineBaseViewModel.ReviewEngineSavedState?
        } else {
          throw UnsupportedOperationException(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __reviewEngineSavedState = null
      }
      // Arguments follow the constructor order, not the read order. For example, __placeRepId is
      // seventh, after __batchSize.
      return ReviewFragmentArgs(__countryName, __surname, __recordTypeConceptId, __task, __artifactId,
          __batchSize, __placeRepId, __languageCode, __reviewEngineSavedState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewFragmentArgs {
      // Unlike fromBundle, a SavedStateHandle can hold an explicit null under a primitive key. So
      // a present null placeRepId throws instead of becoming 0.
      val __placeRepId : Long?
      if (savedStateHandle.contains("placeRepId")) {
        __placeRepId = savedStateHandle["placeRepId"]
        if (__placeRepId == null) {
          throw IllegalArgumentException("Argument \"placeRepId\" of type long does not support null values")
        }
      } else {
        // An absent placeRepId still defaults to 0, matching fromBundle.
        __placeRepId = 0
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
      val __languageCode : String?
      if (savedStateHandle.contains("languageCode")) {
        __languageCode = savedStateHandle["languageCode"]
        if (__languageCode == null) {
          throw IllegalArgumentException("Argument \"languageCode\" is marked as non-null but was passed a null value")
        }
      } else {
        // An absent languageCode defaults to "es" here as well.
        __languageCode = "es"
      }
      val __surname : String?
      if (savedStateHandle.contains("surname")) {
        // As in fromBundle, surname, recordTypeConceptId and task accept a stored null but require
        // the key to exist.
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
      val __artifactId : String?
      if (savedStateHandle.contains("artifactId")) {
        __artifactId = savedStateHandle["artifactId"]
        if (__artifactId == null) {
          throw IllegalArgumentException("Argument \"artifactId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"artifactId\" is missing and does not have an android:defaultValue")
      }
      val __batchSize : Int?
      if (savedStateHandle.contains("batchSize")) {
        // The handle returns an Int? here, so a stored null has to be rejected explicitly.
        // fromBundle's getInt has no such case.
        __batchSize = savedStateHandle["batchSize"]
        if (__batchSize == null) {
          throw IllegalArgumentException("Argument \"batchSize\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"batchSize\" is missing and does not have an android:defaultValue")
      }
      val __reviewEngineSavedState : ReviewEngineBaseViewModel.ReviewEngineSavedState?
      if (savedStateHandle.contains("reviewEngineSavedState")) {
        if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
          // The declared type of the variable fixes the generic type of the typed get. A stored
          // value of a different type would fail at this assignment.
          __reviewEngineSavedState = savedStateHandle["reviewEngineSavedState"]
        } else {
          throw UnsupportedOperationException(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __reviewEngineSavedState = null
      }
      // Builds the result in the same positional order as fromBundle, so both readers produce
      // equal objects from equal keys.
      return ReviewFragmentArgs(__countryName, __surname, __recordTypeConceptId, __task, __artifactId,
          __batchSize, __placeRepId, __languageCode, __reviewEngineSavedState)
    }
  }
}
