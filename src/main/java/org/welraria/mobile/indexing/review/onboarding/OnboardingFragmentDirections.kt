/*
 * Builds the navigation actions that leave the onboarding screen. One goes to the outro screen and
 * carries the authenticated flag. The other goes to the loading screen and forwards every argument
 * to NavGraphDirections, so onboarding reuses the graph-wide action. The private constructor
 * leaves the companion factories as the only entry points.
 */
package org.welraria.mobile.indexing.review.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class OnboardingFragmentDirections private constructor() {
  private data class ActionOnboardingFragmentToOutroFragment(
    val authenticated: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_onboardingFragment_to_outroFragment

    /**
     * The getter builds a new Bundle from the current flag on every read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("authenticated", this.authenticated)
      return result
    }
  }

  companion object {
    fun actionOnboardingFragmentToOutroFragment(authenticated: Boolean = true): NavDirections =
        ActionOnboardingFragmentToOutroFragment(authenticated)

    /**
     * Defaults such as placeRepId 0, placeIso3 "unknown" and languageCode "es" apply only when the
     * caller omits them, and each value is passed through unchanged.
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
    ): NavDirections = NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName, surname,
        recordTypeConceptId, task, placeRepId, placeIso3, languageCode, reviewEngineSavedState)
  }
}
