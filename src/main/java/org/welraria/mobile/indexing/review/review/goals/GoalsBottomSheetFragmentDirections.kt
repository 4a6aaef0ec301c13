/*
 * Exposes a single navigation action from the goals sheet to the loading screen. It delegates to
 * the graph-wide NavGraphDirections action, passing the same arguments and defaults through.
 */
package org.welraria.mobile.indexing.review.review.goals

import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
public class GoalsBottomSheetFragmentDirections private constructor() {
  public companion object {
    /**
     * Callers must pass countryName, surname, recordTypeConceptId and task. The other four fall
     * back to 0, "unknown", "es" and null.
     */
    public fun actionReviewFragmentToLoadingFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0L,
      placeIso3: String = "unknown",
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null,
    ): NavDirections =
        NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName = countryName,
        surname = surname, recordTypeConceptId = recordTypeConceptId, task = task, placeRepId =
        placeRepId, placeIso3 = placeIso3, languageCode = languageCode, reviewEngineSavedState =
        reviewEngineSavedState)
  }
}
