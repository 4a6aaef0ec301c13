/*
 * Builds navigation requests from the results screen to the loading screen. Each companion factory
 * returns a NavDirections carrying the search parameters in a Bundle. The first wraps the
 * parameters in a private data class, and the second passes them to NavGraphDirections. Unset
 * optional values default to 0 for the place ID, "unknown" for the ISO3 code, "es" for the
 * language and null for the saved state.
 */
package org.welraria.mobile.indexing.review.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel.ReviewEngineSavedState

class ResultsFragmentDirections private constructor() {
  /**
   * Being a data class gives equality over all eight arguments, so two requests built from the
   * same values compare equal.
   */
  private data class ActionResultsFragmentToLoadingFragment(
    val countryName: String,
    val surname: String?,
    val recordTypeConceptId: String?,
    val task: String?,
    val placeRepId: Long = 0L,
    val placeIso3: String = "unknown",
    val languageCode: String = "es",
    val reviewEngineSavedState: ReviewEngineSavedState? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_resultsFragment_to_LoadingFragment

    /**
     * The Bundle is rebuilt on every read. A null surname, record type or task is stored as a null
     * entry rather than left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("placeRepId", this.placeRepId)
        result.putString("countryName", this.countryName)
        result.putString("placeIso3", this.placeIso3)
        result.putString("languageCode", this.languageCode)
        result.putString("surname", this.surname)
        result.putString("recordTypeConceptId", this.recordTypeConceptId)
        result.putString("task", this.task)
        // Checks the saved-state type's interfaces at runtime to choose the Bundle method.
        // Parcelable wins when both apply, and if neither applies the key is not written at all.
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
    public fun actionResultsFragmentToLoadingFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0L,
      placeIso3: String = "unknown",
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineSavedState? = null,
    ): NavDirections = ActionResultsFragmentToLoadingFragment(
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
     * Delegates to the graph-wide action, so callers here use the same argument list and defaults
     * as the results action.
     */
    public fun actionReviewFragmentToLoadingFragment(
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
