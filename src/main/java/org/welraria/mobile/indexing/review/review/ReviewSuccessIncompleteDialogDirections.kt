/*
 * Provides this dialog's navigation to the loading screen by forwarding to the graph-wide action
 * in NavGraphDirections, so it builds the same arguments as that action. The private constructor
 * leaves the companion as the only entry point.
 */
package org.welraria.mobile.indexing.review.review

import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class ReviewSuccessIncompleteDialogDirections private constructor() {
    companion object {
        /**
         * Only countryName is non-null. The nullable surname, recordTypeConceptId and task have no
         * defaults, so callers must pass them. The last four parameters fall back to 0L,
         * "unknown", "es" and null.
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
        ): NavDirections {
            // All arguments are passed by position, so their order must match the
            // NavGraphDirections signature.
            return NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName, surname,
                recordTypeConceptId, task, placeRepId, placeIso3, languageCode, reviewEngineSavedState)
        }
    }
}
