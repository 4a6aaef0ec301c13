/*
 * Builds the NavDirections the login screen uses to leave it. The search action carries two
 * boolean arguments, the cloud selector dialog action carries none, and the loading-screen action
 * is passed through to NavGraphDirections. The private constructor and the companion factories
 * keep the search action's data class hidden behind the NavDirections type.
 */
package org.welraria.mobile.indexing.review.login

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToSearchFragment(
    val useSharedElementTransitions: Boolean = false,
    val StringArgShowBottomNavigationView: Boolean = true
  ) : NavDirections {
    /**
     * The action id selects the graph transition; arguments is a getter, so each read builds a new
     * Bundle from the two fields.
     */
    override val actionId: Int = R.id.action_loginFragment_to_searchFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("useSharedElementTransitions", this.useSharedElementTransitions)
        // The key is the graph's argument name (@string/arg_show_bottom_navigation_view as the graph
        // resolves it), the one MainEntryPointActivity reads.
        result.putBoolean("showBottomNavigationView",
            this.StringArgShowBottomNavigationView)
        return result
      }
  }

  companion object {
    /**
     * These defaults match the data class's own, so a call with no arguments shows the bottom
     * navigation view and uses no shared-element transition.
     */
    fun actionLoginFragmentToSearchFragment(useSharedElementTransitions: Boolean = false,
        StringArgShowBottomNavigationView: Boolean = true): NavDirections =
        ActionLoginFragmentToSearchFragment(useSharedElementTransitions,
        StringArgShowBottomNavigationView)

    fun actionLoginFragmentToCloudSelectorDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_cloudSelectorDialog)

    /**
     * Forwards every parameter unchanged in the same order, so when callers omit them, the
     * defaults given here apply, for example placeRepId 0, placeIso3 "unknown" and languageCode
     * "es".
     */
    fun actionReviewFragmentToLoadingFragment(countryName: String, surname: String?,
        recordTypeConceptId: String?, task: String?, placeRepId: Long = 0,
        placeIso3: String = "unknown", languageCode: String = "es",
        reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null): NavDirections =
        NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName, surname,
        recordTypeConceptId, task, placeRepId, placeIso3, languageCode, reviewEngineSavedState)
  }
}
