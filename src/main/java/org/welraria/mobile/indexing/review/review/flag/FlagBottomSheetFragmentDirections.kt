/*
 * Lets the flag sheet use the graph-wide action to the loading fragment by forwarding every
 * argument unchanged to NavGraphDirections.actionReviewFragmentToLoadingFragment. The defaults
 * here (placeRepId 0, placeIso3 "unknown", languageCode "es", no saved state) apply whenever a
 * caller omits them.
 */
package org.welraria.mobile.indexing.review.review.flag

import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class FlagBottomSheetFragmentDirections private constructor()  {
  companion object {
    public fun actionReviewFragmentToLoadingFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0,
      placeIso3: String = "unknown",
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null
    ): NavDirections =
        NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName, surname,
        recordTypeConceptId, task, placeRepId, placeIso3, languageCode, reviewEngineSavedState)
  }
}
