/*
 * Shows a paged list of people contributions with pull-to-refresh, an empty-state message and an
 * error snackbar, all driven by PeopleContributionsViewModel. onViewCreated wires the list,
 * adapter and scroll listener before observeLiveData subscribes to the view model's LiveData.
 * Scrolling near the end asks the view model for the next page. Each peopleData emission replaces
 * the adapter's list and toggles the empty state. A refresh reloads the data and resets the scroll
 * listener's paging state.
 */
package org.welraria.mobile.indexing.review.contributions

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.domain.listener.InfiniteScrollRecyclerViewScrollListener
import org.welraria.mobile.extensions.observeNotNulls
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentContributionsPeopleBinding
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class PeopleContributionsFragment :
    Hilt_PeopleContributionsFragment(R.layout.fragment_contributions_people) {

    @Inject
    lateinit var cloudDataStore: CloudDataStore

    private val binding by viewBinding(FragmentContributionsPeopleBinding::bind)
    private lateinit var infiniteScrollRecyclerViewScrollListener: InfiniteScrollRecyclerViewScrollListener
    internal val viewModel: PeopleContributionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit listener is only read when the user refreshes, and by then it has been
        // assigned below. Resetting it lets paging start again from the first page.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh(true)
            infiniteScrollRecyclerViewScrollListener.resetState()
        }

        binding.contributionsPeopleList.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list until peopleData emits.
        binding.contributionsPeopleList.adapter = PeopleContributionListAdapter(cloudDataStore).apply {
            submitList(arrayListOf())
        }
        // The manager set above is read back and cast to non-null for the listener.
        val layoutManager: RecyclerView.LayoutManager? = binding.contributionsPeopleList.layoutManager
        val visibleThreshold: Int = resources.getInteger(R.integer.scroll_paging_visible_items)
        infiniteScrollRecyclerViewScrollListener =
            object : InfiniteScrollRecyclerViewScrollListener(layoutManager as RecyclerView.LayoutManager, visibleThreshold) {
                // Requests the page after the last loaded one unless that was the final page
                override fun onLoadMore() {
                    // Worked example: if the last loaded page has pageNumber 2 and lastPage false,
                    // page 3 is fetched.
                    viewModel.peopleData.value?.last()
                        ?.takeIf { page -> !page.lastPage }
                        ?.let { state -> viewModel.fetchNextPage(state.pageNumber + 1) }
                }
            }
        binding.contributionsPeopleList.addOnScrollListener(infiniteScrollRecyclerViewScrollListener)
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.isBusy.observe(viewLifecycleOwner) { isBusy ->
            binding.swipeRefresh.isRefreshing = isBusy
        }
        viewModel.error.observeNotNulls(viewLifecycleOwner) {
            // requireView throws when the fragment has no view, so a failure is sent to
            // Crashlytics instead of crashing the app.
            runCatching {
                Snackbar.make(
                    requireView(),
                    R.string.completion_dialog_error, Snackbar.LENGTH_SHORT
                ).show()
            }.onFailure {
                FirebaseCrashlytics.getInstance().recordException(Exception("Error showing Snackbar", it))
            }
        }
        // A new list copy is submitted on every emission, so the adapter always receives a fresh
        // list instance.
        viewModel.peopleData.observe(viewLifecycleOwner) { data ->
            updateViewStates(data.isEmpty())
            (binding.contributionsPeopleList.adapter as PeopleContributionListAdapter).submitList(data.toMutableList())
        }
    }

    /**
     * Empty data shows only the empty text. Otherwise the description and list are shown and the
     * empty text is hidden.
     */
    private fun updateViewStates(isEmpty: Boolean) {
        binding.contributionsPeopleDescription.isVisible = !isEmpty
        binding.contributionsPeopleList.isVisible = !isEmpty
        binding.contributionsPeopleEmptyText.isGone = !isEmpty
    }
}
