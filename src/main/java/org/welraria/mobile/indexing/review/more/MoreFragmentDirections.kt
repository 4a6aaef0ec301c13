/*
 * Builds the NavDirections used to leave the More screen. A private data class carries the
 * authenticated flag for onboarding, the other-apps and about moves carry only an action id, and
 * the loading-screen action is delegated to NavGraphDirections. The private constructor leaves the
 * companion functions as the only entry points.
 */
package org.welraria.mobile.indexing.review.more

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class MoreFragmentDirections private constructor() {
    private data class ActionMoreFragmentToOnboardingFragment(
        val authenticated: Boolean = true
    ) : NavDirections {
        /**
         * Tied to the onboarding action id. The arguments Bundle is rebuilt on each read and holds
         * the flag under the key authenticated.
         */
        override val actionId: Int = R.id.action_moreFragment_to_onboardingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("authenticated", this.authenticated)
                return result
            }
    }

    companion object {
        /**
         * Forwards every argument unchanged to NavGraphDirections, so the defaults here (0L,
         * unknown, es, null) are what callers get when they omit them.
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

        fun actionMoreFragmentToOnboardingFragment(authenticated: Boolean = true):
                NavDirections = ActionMoreFragmentToOnboardingFragment(authenticated)

        fun actionMoreFragmentToOtherAppsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_otherAppsFragment)

        fun actionMoreFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_aboutFragment)
    }
}
