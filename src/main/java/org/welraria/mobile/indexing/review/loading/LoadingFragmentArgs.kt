/*
 * Holds the arguments for the loading screen and converts them to and from a Bundle and a
 * SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, and every key is the property's own name. countryName must be present and
 * non-null. surname, recordTypeConceptId and task must be present but may hold null. placeRepId,
 * placeIso3 and languageCode fall back to 0L, "unknown" and "es" when absent, and
 * reviewEngineSavedState falls back to null. The saved state is stored as Parcelable or
 * Serializable, depending on which interface its class implements, which is checked at runtime.
 */
package org.welraria.mobile.indexing.review.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * The four required values come first in the constructor, and both factory methods pass arguments
 * by position in this order, so reordering these parameters means updating both calls.
 */
data class LoadingFragmentArgs(
  val countryName: String,
  val surname: String?,
  val recordTypeConceptId: String?,
  val task: String?,
  val placeRepId: Long = 0L,
  val placeIso3: String = "unknown",
  val languageCode: String = "es",
  val reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null,
) : NavArgs {
  /**
   * The suppression covers the casts below, and each cast sits in a branch entered only after
   * isAssignableFrom confirms the class implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // fromBundle reads these same keys, so renaming a key here alone breaks the round trip.
    result.putLong("placeRepId", this.placeRepId)
    result.putString("countryName", this.countryName)
    result.putString("placeIso3", this.placeIso3)
    result.putString("languageCode", this.languageCode)
    // A null surname, recordTypeConceptId or task is still written, so its key exists, and
    // fromBundle requires the key to exist while allowing the null value.
    result.putString("surname", this.surname)
    result.putString("recordTypeConceptId", this.recordTypeConceptId)
    result.putString("task", this.task)
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // If it implements neither, nothing is written under this key, and fromBundle then yields null
    // for it.
    if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      result.putParcelable("reviewEngineSavedState",
          this.reviewEngineSavedState as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      result.putSerializable("reviewEngineSavedState", this.reviewEngineSavedState as
          Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The Long is stored boxed, and fromSavedStateHandle throws if this key is later found holding
    // null.
    result.set("placeRepId", this.placeRepId)
    result.set("countryName", this.countryName)
    result.set("placeIso3", this.placeIso3)
    result.set("languageCode", this.languageCode)
    result.set("surname", this.surname)
    result.set("recordTypeConceptId", this.recordTypeConceptId)
    result.set("task", this.task)
    // The same interface test as in toBundle decides how the value is typed when stored, so both
    // containers stay consistent.
    if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      result.set("reviewEngineSavedState", this.reviewEngineSavedState as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
      result.set("reviewEngineSavedState", this.reviewEngineSavedState as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own Parcelable saved-state
      // class when it is read below.
      bundle.classLoader = LoadingFragmentArgs::class.java.classLoader
      val __placeRepId : Long
      // An absent key yields 0L, matching the constructor default.
      if (bundle.containsKey("placeRepId")) {
        __placeRepId = bundle.getLong("placeRepId")
      } else  {
        __placeRepId = 0L
      }
      val __countryName : String?
      if (bundle.containsKey("countryName")) {
        __countryName = bundle.getString("countryName")
        // A key present with a null value is rejected. For example, a bundle holding "countryName"
        // mapped to null throws here, while a bundle with no "countryName" key at all throws the
        // missing-argument error below.
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value.")
        }
      } else  {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __placeIso3 : String?
      if (bundle.containsKey("placeIso3")) {
        __placeIso3 = bundle.getString("placeIso3")
        if (__placeIso3 == null) {
          throw IllegalArgumentException("Argument \"placeIso3\" is marked as non-null but was passed a null value.")
        }
      } else  {
        // Unlike countryName, an absent placeIso3 is not an error and takes the constructor's
        // default.
        __placeIso3 = "unknown"
      }
      val __languageCode : String?
      if (bundle.containsKey("languageCode")) {
        __languageCode = bundle.getString("languageCode")
        if (__languageCode == null) {
          throw IllegalArgumentException("Argument \"languageCode\" is marked as non-null but was passed a null value.")
        }
      } else  {
        __languageCode = "es"
      }
      val __surname : String?
      if (bundle.containsKey("surname")) {
        __surname = bundle.getString("surname")
      } else  {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      val __recordTypeConceptId : String?
      if (bundle.containsKey("recordTypeConceptId")) {
        __recordTypeConceptId = bundle.getString("recordTypeConceptId")
      } else  {
        throw IllegalArgumentException("Required argument \"recordTypeConceptId\" is missing and does not have an android:defaultValue")
      }
      val __task : String?
      if (bundle.containsKey("task")) {
        __task = bundle.getString("task")
      } else  {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      val __reviewEngineSavedState : ReviewEngineBaseViewModel.ReviewEngineSavedState?
      if (bundle.containsKey("reviewEngineSavedState")) {
        // This tests the declared class, not the stored value, so a class implementing neither
        // interface throws UnsupportedOperationException even when the stored value is null.
        if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
          // The untyped get is cast to the saved-state type, so a value of some other type under
          // this key fails with ClassCastException.
          __reviewEngineSavedState =
              bundle.get("reviewEngineSavedState") as ReviewEngineBaseViewModel.ReviewEngineSavedState?
        } else  {
          throw UnsupportedOperationException(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else  {
        __reviewEngineSavedState = null
      }
      // Arguments follow constructor order, not the order in which they were read.
      return LoadingFragmentArgs(__countryName, __surname, __recordTypeConceptId, __task,
          __placeRepId, __placeIso3, __languageCode, __reviewEngineSavedState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoadingFragmentArgs {
      // Declared nullable because the handle can hold a null under this key. The check below turns
      // that case into an error rather than an unboxing failure.
      val __placeRepId : Long?
      if (savedStateHandle.contains("placeRepId")) {
        // The handle's get is generic and infers Long here without checking the stored type.
        __placeRepId = savedStateHandle["placeRepId"]
        if (__placeRepId == null) {
          throw IllegalArgumentException("Argument \"placeRepId\" of type long does not support null values")
        }
      } else  {
        __placeRepId = 0L
      }
      val __countryName : String?
      if (savedStateHandle.contains("countryName")) {
        __countryName = savedStateHandle["countryName"]
        if (__countryName == null) {
          throw IllegalArgumentException("Argument \"countryName\" is marked as non-null but was passed a null value")
        }
      } else  {
        throw IllegalArgumentException("Required argument \"countryName\" is missing and does not have an android:defaultValue")
      }
      val __placeIso3 : String?
      if (savedStateHandle.contains("placeIso3")) {
        __placeIso3 = savedStateHandle["placeIso3"]
        if (__placeIso3 == null) {
          throw IllegalArgumentException("Argument \"placeIso3\" is marked as non-null but was passed a null value")
        }
      } else  {
        __placeIso3 = "unknown"
      }
      val __languageCode : String?
      if (savedStateHandle.contains("languageCode")) {
        __languageCode = savedStateHandle["languageCode"]
        if (__languageCode == null) {
          throw IllegalArgumentException("Argument \"languageCode\" is marked as non-null but was passed a null value")
        }
      } else  {
        __languageCode = "es"
      }
      val __surname : String?
      if (savedStateHandle.contains("surname")) {
        // As in fromBundle, key presence is required but a stored null is accepted.
        __surname = savedStateHandle["surname"]
      } else  {
        throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
      }
      val __recordTypeConceptId : String?
      if (savedStateHandle.contains("recordTypeConceptId")) {
        __recordTypeConceptId = savedStateHandle["recordTypeConceptId"]
      } else  {
        throw IllegalArgumentException("Required argument \"recordTypeConceptId\" is missing and does not have an android:defaultValue")
      }
      val __task : String?
      if (savedStateHandle.contains("task")) {
        __task = savedStateHandle["task"]
      } else  {
        throw IllegalArgumentException("Required argument \"task\" is missing and does not have an android:defaultValue")
      }
      val __reviewEngineSavedState : ReviewEngineBaseViewModel.ReviewEngineSavedState?
      if (savedStateHandle.contains("reviewEngineSavedState")) {
        // The same class-level interface test as in fromBundle, applied before reading the value.
        if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java) ||
            Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
          // The handle returns the stored object as it is, so its type must match what
          // toSavedStateHandle stored.
          __reviewEngineSavedState =
              savedStateHandle.get<ReviewEngineBaseViewModel.ReviewEngineSavedState>("reviewEngineSavedState")
        } else  {
          throw UnsupportedOperationException(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else  {
        __reviewEngineSavedState = null
      }
      // Builds the result exactly as fromBundle does, so both sources yield equal objects for
      // equal contents.
      return LoadingFragmentArgs(__countryName, __surname, __recordTypeConceptId, __task,
          __placeRepId, __placeIso3, __languageCode, __reviewEngineSavedState)
    }
  }
}
