/*
 * Error dialog with a warning icon, a fixed error message and only a confirm button; its dialog
 * type comes from navigation arguments, so confirming posts that type back.
 */
package org.welraria.mobile.indexing.review.dialog

import androidx.navigation.fragment.navArgs
import org.welraria.mobile.indexing.review.R

/**
 * DialogFragment for displaying error dialogs.
 */
class ErrorDialog : AbstractCompletionDialog() {

    private val args: ErrorDialogArgs by navArgs()

    override val dialogType: CompletionDialogType
        get() = args.dialogType
    override val iconId: Int = R.drawable.icon_warning
    override val messageResourceId: Int = R.string.completion_dialog_error
    override val positiveResourceId: Int = R.string.completion_dialog_confirm_label
    override val messageString: String? = null
    override val negativeResourceId: Int = 0
}
