/*
 * Shows a loading screen while LoadingViewModel fetches task info, then moves on from it. Once
 * task info arrives with a non-empty artifactId, it opens the review screen with the incoming
 * arguments plus that artifactId and batchSize. A task or app-info error instead opens an error
 * dialog when no surname was given, or the results screen when one was. Each navigate call first
 * checks that this fragment is still the current destination, so an emission that arrives after
 * leaving is ignored.
 */
package org.welraria.mobile.indexing.review.loading

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import org.welraria.mobile.extensions.observeEvent
import org.welraria.mobile.extensions.observeNotNulls
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentLoadingBinding
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType
import org.welraria.mobile.indexing.review.dialog.CompletionDialogViewModel
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(R.layout.fragment_loading) {

    private val binding: FragmentLoadingBinding by viewBinding(FragmentLoadingBinding::bind)
    private val args: LoadingFragmentArgs by navArgs()
    private val viewModel: LoadingViewModel by viewModels()
    /**
     * Scoped to nav_graph so the error dialog and this fragment share one instance, which lets the
     * dialog's yes-click event reach the observer below.
     */
    private val dialogViewModel: CompletionDialogViewModel by navGraphViewModels(R.id.nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The surname variant is used only for a non-empty surname. A whitespace-only surname gets
        // this variant here but counts as blank in handleError.
        binding.loadingDescriptionTextView.setText(if(args.surname.isNullOrEmpty()) R.string.loading_text_progress else R.string.loading_text_progress_last_name)

        Log.d(LOG_TAG,"country rep id arg:  ${args.placeRepId}")

        viewModel.taskInfoLiveData.observe(viewLifecycleOwner, { taskInfo ->
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.loadingFragment) {
                // Task info without an artifactId is skipped, so the loading screen stays until an
                // emission carries one.
                if (taskInfo.artifactId.isNullOrEmpty()) return@observe
                findNavController().navigate(
                    LoadingFragmentDirections.actionLoadingFragmentToReviewFragment(
                        args.countryName , args.surname, args.recordTypeConceptId ,
                        args.task, taskInfo.artifactId, taskInfo.batchSize, args.placeRepId, args.languageCode, reviewEngineSavedState = args.reviewEngineSavedState )
                )
            }
        })

        val handleError = {
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.loadingFragment) {
                if (args.surname.isNullOrBlank()) {
                    findNavController().navigate(
                        LoadingFragmentDirections.actionLoadingFragmentToErrorDialog(
                            dialogType = CompletionDialogType.ERROR
                        )
                    )
                } else {
                    findNavController().navigate(
                        LoadingFragmentDirections.actionLoadingFragmentToResultsFragment(
                            args.countryName, args.surname, args.recordTypeConceptId, args.task, args.placeRepId, args.placeIso3, args.languageCode
                        )
                    )
                }
            }
        }

        viewModel.taskErrorLiveData.observeNotNulls(viewLifecycleOwner) {
            // The observer is removed first so this error source calls handleError only once, even
            // if it emits again.
            viewModel.taskErrorLiveData.removeObservers(viewLifecycleOwner)
            handleError()
        }
        viewModel.appInfoErrorLiveDate.observeNotNulls(viewLifecycleOwner) {
            viewModel.appInfoErrorLiveDate.removeObservers(viewLifecycleOwner)
            handleError()
        }

        dialogViewModel.handleYesClickedEvent.observeEvent(viewLifecycleOwner) { type ->
            when (type) {
                // Only confirming the ERROR dialog leaves the loading screen. Other dialog types
                // are ignored here.
                CompletionDialogType.ERROR -> {
                    findNavController().popBackStack()
                }
                else -> {
                    // Do nothing
                }
            }
        }

        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_cancel) {
                findNavController().popBackStack()
            }
            // Returns true for every menu item, so each click counts as consumed even when it is
            // not cancel.
            true
        }
    }
}
