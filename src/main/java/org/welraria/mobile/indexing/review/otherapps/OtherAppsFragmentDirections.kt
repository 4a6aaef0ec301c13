/*
 * Provides the nav-graph action to the loading screen from this fragment by passing every argument
 * unchanged to NavGraphDirections. The private constructor makes the companion function the only
 * way in.
 */
package org.welraria.mobile.indexing.review.otherapps

import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class OtherAppsFragmentDirections private constructor() {
    public companion object {
        /**
         * Omitted arguments take these defaults. A call with only the first four arguments sends
         * placeRepId 0, placeIso3 "unknown" and languageCode "es".
         */
        fun actionReviewFragmentToLoadingFragment(
            countryName: String,
            surname: String?,
            recordTypeConceptId: String?,
            task: String?,
            placeRepId: Long = 0,
            placeIso3: String = "unknown",
            languageCode: String = "es",
            reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null
        ): NavDirections = NavGraphDirections.actionReviewFragmentToLoadingFragment(
            countryName = countryName,
            surname = surname,
            recordTypeConceptId = recordTypeConceptId,
            task = task,
            placeRepId = placeRepId,
            placeIso3 = placeIso3,
            languageCode = languageCode,
            reviewEngineSavedState = reviewEngineSavedState
        )
    }
}
