/*
 * Builds a Material alert dialog from values each subclass supplies: icon, message and button
 * labels. A button press pops the dialog off the navigation stack, then posts the subclass's
 * dialog type as an event on a ViewModel scoped to the navigation graph, so the screen that opened
 * the dialog can observe which answer was given. When the dialog type is null, button presses
 * neither navigate up nor post anything.
 */
package org.welraria.mobile.indexing.review.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.welraria.mobile.extensions.postEvent
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.DialogCompletionBinding

/**
 * Abstract superclass for completion and error dialogs.
 */
abstract class AbstractCompletionDialog : DialogFragment() {

    protected abstract val dialogType: CompletionDialogType?
    @get:DrawableRes
    protected abstract val iconId: Int
    /**
     * When non-null this text is shown instead of messageResourceId.
     */
    protected abstract val messageString: String?
    @get:StringRes
    protected abstract val messageResourceId: Int
    @get:StringRes
    protected abstract val positiveResourceId: Int
    @get:StringRes
    protected abstract val negativeResourceId: Int

    /**
     * Inflated on first use in onCreateDialog and created without locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DialogCompletionBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to nav_graph rather than to this dialog, so the posted events outlive the dialog and
     * reach other destinations.
     */
    private val viewModel: CompletionDialogViewModel by navGraphViewModels(R.id.nav_graph)

    protected open fun handleYesClicked() {
        dialogType?.let {
            findNavController().navigateUp()
            viewModel.handleYesClickedEvent.postEvent(it)
        }
    }

    protected open fun handleNoClicked() {
        dialogType?.let {
            findNavController().navigateUp()
            viewModel.handleNoClickedEvent.postEvent(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setView(binding.root)

        binding.completionIcon.setImageResource(iconId)
        binding.completionMessage.text = messageString ?: getString(messageResourceId)

        builder.setPositiveButton(positiveResourceId) { _, _ ->
            handleYesClicked()
        }

        // A zero resource id means the dialog has no negative button
        if (negativeResourceId != 0) {
            builder.setNegativeButton(negativeResourceId) { _, _ ->
                handleNoClicked()
            }
        }

        return builder.create()
    }
}
