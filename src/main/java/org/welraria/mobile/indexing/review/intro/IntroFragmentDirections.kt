/*
 * Builds the navigation actions that lead away from the intro screen, each pairing a generated
 * action id with a Bundle of arguments. Companion factory functions construct private
 * NavDirections data classes, so callers see only the interface. Each read of arguments builds a
 * fresh Bundle from the class's fields. The review-to-loading action is passed straight on to
 * NavGraphDirections with the same arguments in the same order.
 */
package org.welraria.mobile.indexing.review.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * The private constructor means the class is never instantiated and is used only through its
 * companion functions.
 */
public class IntroFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal.
   */
  private data class ActionIntroFragmentToLoginFragment(
    public val useSharedElementTransitions: Boolean = false,
    public val oauthToken: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_introFragment_to_loginFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("useSharedElementTransitions", this.useSharedElementTransitions)
        // The empty-string default means the oauthToken key is always present in the Bundle, even
        // when the caller supplies no token.
        result.putString("oauthToken", this.oauthToken)
        return result
      }
  }

  /**
   * The authenticated flag defaults to true when the factory is called without arguments.
   */
  private data class ActionIntroFragmentToOnboardingFragment(
    public val authenticated: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_introFragment_to_onboardingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("authenticated", this.authenticated)
        return result
      }
  }

  private data class ActionIntroFragmentToCountriesFragment(
    public val authenticated: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_introFragment_to_countriesFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("authenticated", this.authenticated)
        return result
      }
  }

  public companion object {
    public fun actionIntroFragmentToLoginFragment(useSharedElementTransitions: Boolean = false,
        oauthToken: String = ""): NavDirections = ActionIntroFragmentToLoginFragment(useSharedElementTransitions, oauthToken)

    public fun actionIntroFragmentToOnboardingFragment(authenticated: Boolean = true): NavDirections
        = ActionIntroFragmentToOnboardingFragment(authenticated)

    public fun actionIntroFragmentToCountriesFragment(authenticated: Boolean = true): NavDirections
        = ActionIntroFragmentToCountriesFragment(authenticated)

    /**
     * The three nullable strings must be passed explicitly, even as null. Omitted values fall back
     * to 0, "unknown" and "es".
     */
    public fun actionReviewFragmentToLoadingFragment(countryName: String, surname: String?,
        recordTypeConceptId: String?, task: String?, placeRepId: Long = 0, placeIso3: String =
        "unknown", languageCode: String = "es", reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? =
        null): NavDirections = NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName,
        surname, recordTypeConceptId, task, placeRepId, placeIso3, languageCode,
        reviewEngineSavedState)
  }
}
