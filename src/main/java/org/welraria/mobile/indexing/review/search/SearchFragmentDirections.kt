/*
 * Builds the NavDirections the search screen uses to go to the intro screen, the error dialog and
 * the loading screen, plus a pass-through to a graph-level action in NavGraphDirections. Callers
 * get each action from a companion factory. The private data classes hold the arguments and write
 * them into a fresh Bundle each time the arguments property is read.
 */
package org.welraria.mobile.indexing.review.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel.ReviewEngineSavedState

class SearchFragmentDirections private constructor() {
  private data class ActionSearchFragmentToErrorDialog(
    val dialogType: CompletionDialogType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_errorDialog

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the class at each read of arguments. A Kotlin enum extends
        // java.lang.Enum, which is Serializable, so an enum type takes the second branch. A type
        // with neither interface makes every read throw.
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          result.putParcelable("dialogType", this.dialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          result.putSerializable("dialogType", this.dialogType as Serializable)
        } else {
          throw UnsupportedOperationException(CompletionDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Omitted trailing arguments take the defaults below, for example placeRepId 0 and placeIso3
   * "unknown". Those values are written to the Bundle like any others.
   */
  private data class ActionSearchFragmentToLoadingFragment(
    val countryName: String,
    val surname: String?,
    val recordTypeConceptId: String?,
    val task: String?,
    val placeRepId: Long = 0L,
    val placeIso3: String = "unknown",
    val languageCode: String = "es",
    val reviewEngineSavedState: ReviewEngineSavedState? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_loadingFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("placeRepId", this.placeRepId)
        result.putString("countryName", this.countryName)
        result.putString("placeIso3", this.placeIso3)
        result.putString("languageCode", this.languageCode)
        // Nullable strings are written even when null, so the key is always present in the Bundle,
        // holding null rather than missing.
        result.putString("surname", this.surname)
        result.putString("recordTypeConceptId", this.recordTypeConceptId)
        result.putString("task", this.task)
        // With no else branch, a state type that is neither Parcelable nor Serializable is left
        // out of the Bundle instead of throwing as the dialog action does. A null state is cast
        // and stored as null.
        if (Parcelable::class.java.isAssignableFrom(ReviewEngineSavedState::class.java)) {
          result.putParcelable("reviewEngineSavedState", this.reviewEngineSavedState as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewEngineSavedState::class.java)) {
          result.putSerializable("reviewEngineSavedState", this.reviewEngineSavedState as
              Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies only the action id and
     * an empty argument Bundle.
     */
    fun actionSearchFragmentToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_introFragment)

    fun actionSearchFragmentToErrorDialog(dialogType: CompletionDialogType): NavDirections =
        ActionSearchFragmentToErrorDialog(dialogType)

    fun actionSearchFragmentToLoadingFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0L,
      placeIso3: String = "unknown",
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineSavedState? = null,
    ): NavDirections = ActionSearchFragmentToLoadingFragment(
      countryName,
      surname,
      recordTypeConceptId,
      task,
      placeRepId,
      placeIso3,
      languageCode,
      reviewEngineSavedState
    )

    /**
     * Forwards to NavGraphDirections unchanged and with the same defaults, so this graph-level
     * action is reachable from the search screen's directions.
     */
    fun actionReviewFragmentToLoadingFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0L,
      placeIso3: String = "unknown",
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineSavedState? = null,
    ): NavDirections = NavGraphDirections.actionReviewFragmentToLoadingFragment(
      countryName,
      surname,
      recordTypeConceptId,
      task,
      placeRepId,
      placeIso3,
      languageCode,
      reviewEngineSavedState
    )
  }
}
