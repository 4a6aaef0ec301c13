/*
 * Builds the navigation directions that leave the loading screen: to results, to review, to an
 * error dialog, and back into loading through the graph-level directions. Each private data class
 * keeps its arguments as fields and packs them into a new Bundle under fixed string keys whenever
 * `arguments` is read. Callers reach these classes only through the companion factories, which
 * return them as plain NavDirections.
 */
package org.welraria.mobile.indexing.review.loading

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * The private constructor blocks instances, so the companion factories are the only way in.
 */
public class LoadingFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal.
   */
  private data class ActionLoadingFragmentToResultsFragment(
    public val countryName: String,
    public val surname: String?,
    public val recordTypeConceptId: String?,
    public val task: String?,
    public val placeRepId: Long = 0,
    public val placeIso3: String = "unknown",
    public val languageCode: String = "es",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loadingFragment_to_resultsFragment

    /**
     * Null strings such as surname are still written, so the key is present and holds null.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("placeRepId", this.placeRepId)
        result.putString("countryName", this.countryName)
        result.putString("placeIso3", this.placeIso3)
        result.putString("languageCode", this.languageCode)
        result.putString("surname", this.surname)
        result.putString("recordTypeConceptId", this.recordTypeConceptId)
        result.putString("task", this.task)
        return result
      }
  }

  private data class ActionLoadingFragmentToReviewFragment(
    public val countryName: String,
    public val surname: String?,
    public val recordTypeConceptId: String?,
    public val task: String?,
    public val artifactId: String,
    public val batchSize: Int,
    public val placeRepId: Long = 0,
    public val languageCode: String = "es",
    public val reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loadingFragment_to_reviewFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("placeRepId", this.placeRepId)
        result.putString("countryName", this.countryName)
        result.putString("languageCode", this.languageCode)
        result.putString("surname", this.surname)
        result.putString("recordTypeConceptId", this.recordTypeConceptId)
        result.putString("task", this.task)
        result.putString("artifactId", this.artifactId)
        result.putInt("batchSize", this.batchSize)
        // The branch is chosen by the declared class, not the value, so a null saved state is
        // stored as null under the chosen method. If the type implements neither interface, the
        // key is left out.
        if (Parcelable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
          result.putParcelable("reviewEngineSavedState", this.reviewEngineSavedState as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReviewEngineBaseViewModel.ReviewEngineSavedState::class.java)) {
          result.putSerializable("reviewEngineSavedState", this.reviewEngineSavedState as
              Serializable?)
        }
        return result
      }
  }

  private data class ActionLoadingFragmentToErrorDialog(
    public val dialogType: CompletionDialogType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loadingFragment_to_errorDialog

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // An enum type passes the Serializable check because java.lang.Enum implements
        // Serializable. A type that implements neither interface makes reading `arguments` throw.
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          result.putParcelable("dialogType", this.dialogType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          result.putSerializable("dialogType", this.dialogType as Serializable)
        } else {
          throw UnsupportedOperationException(CompletionDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Forwards every argument unchanged to the graph-level action, so the result is the same as
     * calling NavGraphDirections directly.
     */
    public fun actionReviewFragmentToLoadingFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0,
      placeIso3: String = "unknown",
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null,
    ): NavDirections = NavGraphDirections.actionReviewFragmentToLoadingFragment(
        countryName, surname, recordTypeConceptId, task, placeRepId, placeIso3, languageCode,
        reviewEngineSavedState)

    /**
     * Omitted arguments take the defaults. For example, ("Peru", null, null, null) gives
     * placeRepId 0, placeIso3 "unknown" and languageCode "es", with null surname,
     * recordTypeConceptId and task.
     */
    public fun actionLoadingFragmentToResultsFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      placeRepId: Long = 0,
      placeIso3: String = "unknown",
      languageCode: String = "es",
    ): NavDirections = ActionLoadingFragmentToResultsFragment(countryName, surname,
        recordTypeConceptId, task, placeRepId, placeIso3, languageCode)

    /**
     * artifactId and batchSize have no defaults. Unlike the results action, this one carries no
     * placeIso3.
     */
    public fun actionLoadingFragmentToReviewFragment(
      countryName: String,
      surname: String?,
      recordTypeConceptId: String?,
      task: String?,
      artifactId: String,
      batchSize: Int,
      placeRepId: Long = 0,
      languageCode: String = "es",
      reviewEngineSavedState: ReviewEngineBaseViewModel.ReviewEngineSavedState? = null,
    ): NavDirections = ActionLoadingFragmentToReviewFragment(countryName, surname,
        recordTypeConceptId, task, artifactId, batchSize, placeRepId, languageCode,
        reviewEngineSavedState)

    /**
     * The dialog type is required and non-null, so its key is always written.
     */
    public fun actionLoadingFragmentToErrorDialog(dialogType: CompletionDialogType): NavDirections =
        ActionLoadingFragmentToErrorDialog(dialogType)
  }
}
