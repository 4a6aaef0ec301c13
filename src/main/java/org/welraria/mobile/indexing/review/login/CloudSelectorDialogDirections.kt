/*
 * Lets callers build the review-to-loading navigation through this class by forwarding to
 * NavGraphDirections. Every argument is passed through unchanged and in the same order.
 */
package org.welraria.mobile.indexing.review.login

import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * The private constructor leaves the companion function as the only way in.
 */
class CloudSelectorDialogDirections private constructor() {
    companion object {
        fun actionReviewFragmentToLoadingFragment(
            countryName: String,
            surname: String?,
            recordTypeConceptId: String?,
            task: String?,
            placeRepId: Long = 0,
            placeIso3: String = "unknown",
            languageCode: String = "es",
            reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null
        ): NavDirections {
            // When callers leave them out, the defaults used are placeRepId 0, placeIso3
            // "unknown", languageCode "es" and no saved state.
            return NavGraphDirections.actionReviewFragmentToLoadingFragment(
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
}
