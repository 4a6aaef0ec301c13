/*
 * Shows a paged, pull-to-refresh list of temple contributions and swaps it for an empty-state
 * message when there is no data. The fragment connects a swipe-refresh control, a RecyclerView
 * backed by TempleContributionListAdapter and an infinite-scroll listener to
 * TempleContributionsViewModel. The view model's LiveData then drives the refresh spinner, the
 * error snackbar, the list contents and which views are visible.
 */
package org.welraria.mobile.indexing.review.contributions

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.domain.listener.InfiniteScrollRecyclerViewScrollListener
import org.welraria.mobile.extensions.observeNotNulls
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentContributionsTempleBinding
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class TempleContributionsFragment :
    Hilt_TempleContributionsFragment(R.layout.fragment_contributions_temple) {

    private val binding: FragmentContributionsTempleBinding by viewBinding(
        FragmentContributionsTempleBinding::bind
    )

    @Inject
    lateinit var cloudDataStore: CloudDataStore

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var infiniteScrollRecyclerViewScrollListener: InfiniteScrollRecyclerViewScrollListener

    internal val viewModel: TempleContributionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler reads the lateinit scroll listener, which is assigned further down in this
        // method before any swipe can occur. Resetting it lets infinite scrolling start over
        // alongside the refreshed data.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh(true)
            infiniteScrollRecyclerViewScrollListener.resetState()
        }

        binding.templeRewardCardList.apply {
            layoutManager = LinearLayoutManager(this@TempleContributionsFragment.context)
            adapter = TempleContributionListAdapter(
                cloudDataStore = cloudDataStore,
                imageLoader = imageLoader
            ).apply {
                // An empty list is submitted so the adapter holds a list before the first LiveData
                // value arrives.
                submitList(ArrayList())
            }
        }

        // The cast relies on the LinearLayoutManager assigned just above.
        infiniteScrollRecyclerViewScrollListener = object : InfiniteScrollRecyclerViewScrollListener(
            binding.templeRewardCardList.layoutManager as RecyclerView.LayoutManager,
            resources.getInteger(R.integer.scroll_paging_visible_items)
        ) {
            // Requests the page after the last loaded one unless it was the final page
            override fun onLoadMore() {
                // Only the last loaded element is checked. If it has pageNumber 2 and lastPage
                // false, page 3 is fetched. A null value means nothing is requested.
                viewModel.templeContributionsData.value?.let { list ->
                    val mostRecentData = list.last()

                    if (!mostRecentData.lastPage) {
                        viewModel.fetchNextPage(mostRecentData.pageNumber + 1)
                    }
                }
            }
        }
        binding.templeRewardCardList.addOnScrollListener(infiniteScrollRecyclerViewScrollListener)

        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.isBusy.observe(viewLifecycleOwner) { isBusy: Boolean ->
            binding.swipeRefresh.isRefreshing = isBusy
        }

        viewModel.error.observeNotNulls(viewLifecycleOwner) {
            // A failure while showing the snackbar, for example requireView throwing once the view
            // is gone, is reported to Crashlytics rather than crashing the app.
            try {
                Snackbar.make(requireView(), R.string.completion_dialog_error, Snackbar.LENGTH_SHORT).show()
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(Exception("Error showing Snackbar", e))
            }
        }

        // A fresh mutable copy is submitted on each emission, so the adapter always receives a new
        // list instance.
        viewModel.templeContributionsData.observe(viewLifecycleOwner) { data ->
            updateViewStates(data.isEmpty())

            binding.templeRewardCardList.apply {
                (adapter as TempleContributionListAdapter).submitList(data.toMutableList())
            }
        }

    }

    /**
     * The description and list share one visibility and the empty text takes the opposite, so the
     * content and the empty message are never shown together.
     */
    private fun updateViewStates(isEmpty: Boolean) {
        binding.contributionsTempleDescription.visibility =
            if (isEmpty) GONE else VISIBLE
        binding.templeRewardCardList.visibility = if (isEmpty) GONE else VISIBLE
        binding.contributionsTempleEmptyText.visibility =
            if (isEmpty) VISIBLE else GONE
    }

}
