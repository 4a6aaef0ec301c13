/*
 * Shows a dialog with a spinner of cloud names from a string-array resource. When the dialog is
 * built, the spinner starts at the position stored in CloudDataStore. Pressing OK writes the
 * chosen position back to the store as the cloud reference and shows a toast naming the cloud now
 * in use.
 */
package org.welraria.mobile.indexing.review.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudReference
import org.welraria.mobile.extensions.showLongToast
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.DialogCloudSelectorBinding

/**
 * A simple dialog to select between integration and production clouds.
 */
@Suppress("unused")
@AndroidEntryPoint
class CloudSelectorDialog : Hilt_CloudSelectorDialog(),
    DialogInterface.OnClickListener {

    /**
     * The binding is inflated on first access without synchronisation. onCreateDialog first
     * reaches it through configSpinner.
     */
    private val binding: DialogCloudSelectorBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogCloudSelectorBinding.inflate(layoutInflater)
    }

    private var selection = 0

    /**
     * [CloudDataStore] that stores information about the current cloud to use
     */
    @Inject
    lateinit var cloudDataStore: CloudDataStore

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val state = savedInstanceState ?: arguments
        // The value restored here from saved state or arguments is replaced at once in
        // configSpinner by cloudDataStore.reference.
        selection = state?.getInt(SELECTED_POSITION_KEY) ?: 0

        configSpinner()

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, this)
            .create()
    }

    private fun configSpinner() {
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.cloud_array,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // The adapter must be set before setSelection below, or the position has no items to
            // select.
            binding.sandboxSpinner.adapter = adapter
        }
        // The stored reference is used directly as a spinner position. The array order must
        // therefore match the reference values, and onClick compares against
        // CloudReference.INTEGRATION_REFERENCE.ordinal.
        selection = cloudDataStore.reference
        binding.sandboxSpinner.setSelection(selection)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This saves the selection field, not the spinner's current position, under
        // SELECTED_POSITION_KEY for onCreateDialog to read back.
        outState.putInt(SELECTED_POSITION_KEY, selection)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Store the new cloud selection
        lifecycleScope.launch {
            // The write runs in a coroutine on the dialog's lifecycleScope, so the toast below is
            // shown without waiting for it to finish.
            cloudDataStore.setReference(binding.sandboxSpinner.selectedItemPosition)
        }

        // Toast message of the selection and/or how to return to production
        val message = if (binding.sandboxSpinner.selectedItemPosition ==
            CloudReference.INTEGRATION_REFERENCE.ordinal
        ) {
            "${getString(R.string.toast_using_integration)}\n${getString(R.string.toast_how_to_return_to_production_cloud)}"
                .trimIndent()
        } else {
            getString(R.string.toast_using_production_cloud)
        }
        // For integration, the toast shows two strings joined by a newline. Every other position
        // shows only the production text.
        showLongToast(message)
    }
}
