/*
 * Lists the navigation actions that start from the countries screen. One action goes to the intro
 * screen with no arguments. The other forwards to the graph-wide action that leads to the loading
 * screen.
 */
package org.welraria.mobile.indexing.review.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class CountriesFragmentDirections private constructor() {
    companion object {
        fun actionCountriesFragmentToIntroFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_countriesFragment_to_introFragment)

        /**
         * All arguments, including the defaults placeRepId 0L, placeIso3 "unknown", languageCode
         * "es" and a null saved state, are passed through in the same order. Adding or reordering
         * a parameter must match NavGraphDirections.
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
