/*
 * Exposes the review-to-loading global action from the error dialog's directions. All eight
 * parameters are passed unchanged to NavGraphDirections. A caller that omits one gets the default
 * declared here: placeRepId 0, placeIso3 "unknown", languageCode "es" and no saved state.
 */
package org.welraria.mobile.indexing.review.dialog

import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ErrorDialogDirections private constructor() {
    companion object {
        /**
         * @param countryName the country we are in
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
        ): NavDirections =
            NavGraphDirections.actionReviewFragmentToLoadingFragment(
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
