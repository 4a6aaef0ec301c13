/*
 * Shows a list of place contributions with pull-to-refresh, an empty-state message and an error
 * snackbar. Once the view exists, the fragment wires the swipe gesture to the view model and
 * installs the list adapter. It then observes three view model streams: the busy state drives the
 * refresh spinner, each list emission switches the visible views and goes to the adapter, and each
 * non-null error shows a short snackbar.
 */
package org.welraria.mobile.indexing.review.contributions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import org.welraria.mobile.extensions.observeNotNulls
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentContributionsPlacesBinding
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class PlacesContributionsFragment : Hilt_PlacesContributionsFragment(R.layout.fragment_contributions_places) {

    private val binding by viewBinding(FragmentContributionsPlacesBinding::bind)
    private val viewModel: PlacesContributionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener {
            // A user swipe always passes true as the expire flag, which the view model forwards to
            // the repository response's refresh.
            viewModel.refresh(true)
        }
        binding.contributionsPlacesList.run {
            layoutManager = LinearLayoutManager(this@PlacesContributionsFragment.context)
            adapter = PlaceContributionListAdapter().apply {
                // The adapter starts with an empty list, so the list shows nothing until the first
                // data emission arrives.
                submitList(arrayListOf())
            }
        }
        // Observers are registered only after the adapter is set, because the data observer casts
        // the list's adapter and uses it.
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.isBusy.observe(viewLifecycleOwner) { isBusy ->
            binding.swipeRefresh.isRefreshing = isBusy
        }
        viewModel.error.observeNotNulls(viewLifecycleOwner) {
            // requireView throws if the view is already gone, so any failure is sent to
            // Crashlytics instead of crashing the app.
            runCatching {
                Snackbar.make(requireView(), R.string.completion_dialog_error, Snackbar.LENGTH_SHORT).show()
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(Exception("Error showing Snackbar", it))
            }
        }
        viewModel.contributionsData.observe(viewLifecycleOwner) { data ->
            updateViewStates(data.isEmpty())
            (binding.contributionsPlacesList.adapter as PlaceContributionListAdapter).submitList(data)
        }
    }

    /**
     * For an empty list, the description and list are hidden and the empty text is shown; for a
     * non-empty list, the reverse applies.
     */
    private fun updateViewStates(isEmpty: Boolean) {
        binding.contributionsPlacesDescription.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.contributionsPlacesList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.contributionsPlacesEmptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

}
