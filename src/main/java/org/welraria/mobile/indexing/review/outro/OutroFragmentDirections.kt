/*
 * Defines the typed navigation actions that lead away from the outro screen: one to login, one to
 * the country list, and one to the loading screen. Each private data class turns its constructor
 * values into an action id plus a Bundle of named arguments. The companion functions are the only
 * way to build these actions, and they hand the result back as plain NavDirections. The loading
 * action is built by NavGraphDirections, so it shares one definition with the other screens that
 * use it.
 */
package org.welraria.mobile.indexing.review.outro

import android.os.Bundle
import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class OutroFragmentDirections private constructor() {
    /**
     * The Bundle keys must match the argument names the login destination reads. A new Bundle is
     * built on each read of arguments, so callers can change it without affecting this action.
     */
    private data class ActionOutroFragmentToLoginFragment(
            val useSharedElementTransitions: Boolean = false,
            val oauthToken: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_outroFragment_to_loginFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("useSharedElementTransitions", this.useSharedElementTransitions)
                result.putString("oauthToken", this.oauthToken)
                return result
            }
    }

    /**
     * authenticated defaults to true, so callers that pass no value reach the country list as
     * authenticated.
     */
    private data class ActionOutroFragmentToCountriesFragment(val authenticated: Boolean = true) :
            NavDirections {
        override val actionId: Int = R.id.action_outroFragment_to_countriesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("authenticated", this.authenticated)
                return result
            }
    }

    companion object {
        fun actionOutroFragmentToLoginFragment(
                useSharedElementTransitions: Boolean = false,
                oauthToken: String = ""
        ): NavDirections = ActionOutroFragmentToLoginFragment(useSharedElementTransitions, oauthToken)

        fun actionOutroFragmentToCountriesFragment(authenticated: Boolean = true):
                NavDirections = ActionOutroFragmentToCountriesFragment(authenticated)

        /**
         * Passes everything by name to the graph-wide action, so the order of the parameters here
         * does not need to match. placeRepId, placeIso3 and languageCode fall back to 0, "unknown"
         * and "es" when they are omitted.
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
                countryName = countryName,
                surname = surname,
                recordTypeConceptId = recordTypeConceptId,
                placeRepId = placeRepId,
                placeIso3 = placeIso3,
                languageCode = languageCode,
                reviewEngineSavedState = reviewEngineSavedState,
                task = task
        )
    }
}
