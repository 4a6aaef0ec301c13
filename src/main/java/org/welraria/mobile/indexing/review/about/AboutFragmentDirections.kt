/*
 * Builds navigation directions from the About screen to the loading screen by forwarding every
 * argument to the graph-wide action builder. The private constructor leaves only the companion
 * function usable.
 */
package org.welraria.mobile.indexing.review.about

import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class AboutFragmentDirections private constructor() {
  companion object {
    /**
     * Only the first four arguments are required; the others default to placeRepId 0, placeIso3
     * "unknown", languageCode "es" and no saved review state.
     */
    fun actionReviewFragmentToLoadingFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0L,
      placeIso3: String = "unknown",
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null
    ): NavDirections = NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName,
        surname, recordTypeConceptId, task, placeRepId,
        placeIso3, languageCode, reviewEngineSavedState)
  }
}
