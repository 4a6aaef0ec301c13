/*
 * Builds navigation directions out of the contributions screen. One action goes to the intro
 * screen with no arguments. The other forwards to the graph-wide action that opens the loading
 * screen.
 */
package org.welraria.mobile.indexing.review.contributions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class ContributionsFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the intro destination receives no
     * arguments.
     */
    fun actionContributionsFragmentToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contributionsFragment_to_introFragment)

    /**
     * This has the same signature and defaults as the About screen's builder: with only
     * countryName, surname, recordTypeConceptId and task given, it forwards placeRepId 0,
     * placeIso3 "unknown", languageCode "es" and a null saved state.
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
