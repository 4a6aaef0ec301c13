package org.welraria.mobile.indexing.review.review

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel
import org.welraria.mobile.indexing.review.review.flag.FlagDialogType

/**
 * Method to open the flag dialog.
 */
internal class OpenFlagSheetAction(private val fragment: ReviewFragment) : () -> Unit {
    override fun invoke() {
        // Ensure our destination is the one we want.
        val destination = fragment.findNavController().currentDestination
        // Navigating from any other destination would fail because the action belongs to the
        // review fragment, so the call is skipped when the current destination differs.
        if (destination != null && destination.id == R.id.reviewFragment) {
            // This cast throws if the flags bundle has no value yet.
            val flagMap = fragment.viewModel.fieldFlagsBundle.value as Bundle

            // Determine which type of flag dialog to open based on the currently displayed field and whether
            // that field already has flags or not.
            val reviewState =
                fragment.viewModel.reviewState.value as? ReviewEngineBaseViewModel.ReviewEngineState
            // Find id of currently displayed field. If the id exists in the bundle that is passed to
            // the bottom sheet, then that field has flags on it and needs to have the flagType set
            // accordingly.
            val fieldId = reviewState?.engineInfo?.entry?.id
            // When no field is displayed or the field has no entry in the bundle, the lookup
            // yields null and the dialog opens as CLEAR.
            val flagType = (flagMap.get(fieldId) as FlagDialogType?) ?: FlagDialogType.CLEAR

            fragment.findNavController()
                .navigate(
                    ReviewFragmentDirections.actionReviewFragmentToFlagBottomSheetFragment(
                        flagType,
                    ),
                )
        }
    }
}
