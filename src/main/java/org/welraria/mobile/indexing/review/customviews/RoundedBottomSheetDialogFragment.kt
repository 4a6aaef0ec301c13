package org.welraria.mobile.indexing.review.customviews

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.welraria.mobile.indexing.review.R

/**
 * Abstract base class used for turning Bottom Sheets into dialogs that open in an
 * expanded state.
 */
abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Null until the dialog is first shown; subclasses must allow for that.
     */
    protected var behavior: BottomSheetBehavior<View>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only after the dialog is shown, so the behavior is looked up here
        // and not at creation.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                            ?: return@setOnShowListener
            behavior = BottomSheetBehavior.from(bottomSheet).apply {
                // Expanded first, so the subclass hook can still change the state.
                this.state = BottomSheetBehavior.STATE_EXPANDED
                setupInitialBehavior(this)
            }
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    /**
     * Set up the bottom sheet behavior for the specific need in the subclass.
     *
     * @param behavior The [BottomSheetBehavior] of the dialog.
     */
    abstract fun setupInitialBehavior(behavior: BottomSheetBehavior<View>)
}
