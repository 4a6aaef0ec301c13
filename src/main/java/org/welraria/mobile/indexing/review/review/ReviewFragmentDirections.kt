/*
 * Builds the navigation actions the review screen can take, each as a NavDirections object that
 * pairs a destination action id with an argument Bundle. Callers get them only through the
 * companion functions, since the constructor is private. Each private data class holds its
 * arguments and turns them into a fresh Bundle whenever arguments is read. The loading action is
 * handed off to NavGraphDirections instead.
 */
package org.welraria.mobile.indexing.review.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import org.welraria.mobile.indexing.review.NavGraphDirections
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel
import org.welraria.mobile.indexing.review.review.flag.FlagDialogType

class ReviewFragmentDirections private constructor() {
  /**
   * Carries the completion dialog type to the partial-success dialog; as a data class, two
   * instances with equal dialogType compare equal.
   */
  private data class ActionReviewFragmentToReviewSuccessIncompleteDialog(
    val dialogType: CompletionDialogType
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewFragment_to_reviewSuccessIncompleteDialog

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes to a returned Bundle do not affect later
        // reads.
        val result = Bundle()
        // The Bundle write is chosen by the declared type CompletionDialogType, not the runtime
        // value: Parcelable wins if implemented, otherwise Serializable, which every Kotlin enum
        // is through java.lang.Enum.
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          @Suppress("UNCHECKED_CAST") val parcelable = this.dialogType as Parcelable
          result.putParcelable("dialogType", parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          @Suppress("UNCHECKED_CAST") val serializable = this.dialogType as Serializable
          result.putSerializable("dialogType", serializable)
        } else {
          // This failure surfaces only when arguments is read, not when the directions object is
          // built.
          throw UnsupportedOperationException(CompletionDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument handling and dialogType key as the partial-success action, but bound to the
   * error dialog's action id.
   */
  private data class ActionReviewFragmentToErrorDialog(
    val dialogType: CompletionDialogType
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewFragment_to_errorDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          @Suppress("UNCHECKED_CAST") val parcelable = this.dialogType as Parcelable
          result.putParcelable("dialogType", parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompletionDialogType::class.java)) {
          @Suppress("UNCHECKED_CAST") val serializable = this.dialogType as Serializable
          result.putSerializable("dialogType", serializable)
        } else {
          throw UnsupportedOperationException(CompletionDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionReviewFragmentToGoalsBottomSheetFragment(
    val countryName: String,
    val recordTypeConceptId: String?,
    val task: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewFragment_to_goalsBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so a null recordTypeConceptId or task is stored as a null
        // entry under its key rather than left out.
        result.putString("countryName", this.countryName)
        result.putString("recordTypeConceptId", this.recordTypeConceptId)
        result.putString("task", this.task)
        return result
      }
  }

  private data class ActionReviewFragmentToFlagBottomSheetFragment(
    val flagDialogType: FlagDialogType
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewFragment_to_flagBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable choice as above, keyed by flagDialogType instead of
        // dialogType.
        if (Parcelable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
          @Suppress("UNCHECKED_CAST") val parcelable = this.flagDialogType as Parcelable
          result.putParcelable("flagDialogType", parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FlagDialogType::class.java)) {
          @Suppress("UNCHECKED_CAST") val serializable = this.flagDialogType as Serializable
          result.putSerializable("flagDialogType", serializable)
        } else {
          throw UnsupportedOperationException(FlagDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionReviewFragmentToReviewSuccessIncompleteDialog(dialogType: CompletionDialogType):
        NavDirections =
        ActionReviewFragmentToReviewSuccessIncompleteDialog(dialogType)

    fun actionReviewFragmentToErrorDialog(dialogType: CompletionDialogType): NavDirections =
        ActionReviewFragmentToErrorDialog(dialogType)

    fun actionReviewFragmentToGoalsBottomSheetFragment(
      countryName: String,
      recordTypeConceptId: String?,
      task: String?
    ): NavDirections = ActionReviewFragmentToGoalsBottomSheetFragment(countryName,
        recordTypeConceptId, task)

    /**
     * This action has no arguments, so ActionOnlyNavDirections is enough and its arguments Bundle
     * is empty.
     */
    fun actionReviewFragmentToInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewFragment_to_infoFragment)

    fun actionReviewFragmentToFlagBottomSheetFragment(flagDialogType: FlagDialogType):
        NavDirections = ActionReviewFragmentToFlagBottomSheetFragment(flagDialogType)

    /**
     * Delegates to NavGraphDirections rather than a local class. Callers that omit the last four
     * arguments get placeRepId 0, placeIso3 "unknown", languageCode "es" and no saved state; for
     * example, actionReviewFragmentToLoadingFragment("Peru", null, null, null) passes exactly
     * those defaults.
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
    ): NavDirections = NavGraphDirections.actionReviewFragmentToLoadingFragment(countryName,
        surname, recordTypeConceptId, task, placeRepId, placeIso3, languageCode,
        reviewEngineSavedState)
  }
}
