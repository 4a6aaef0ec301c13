package org.welraria.mobile.domain.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Allows for Infinite Scrolling.
 *
 * @property layoutManager the layout manager being scrolled.
 * @property visibleThreshold the minimum amount of items to have below your current scroll position
 * before loading more.
 */
abstract class InfiniteScrollRecyclerViewScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val visibleThreshold: Int,
) : RecyclerView.OnScrollListener() {
    // The current offset index of data you have loaded
    private var currentPage = 0

    // Indicates whether data is currently loading
    private var loading = true

    private var startingPageIndex = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        // Any layout manager that is not a LinearLayoutManager reports position 0, so loading
        // triggers only when the total is below visibleThreshold.
        val lastVisibleItemPosition = when (layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }
            else -> 0
        }

        // A shrinking item count means the data was cleared or replaced, so paging restarts from
        // startingPageIndex.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount

            if (totalItemCount == 0) {
                loading = true
            }
        }

        // Loading ends only once the count has grown, so a load that adds nothing leaves loading
        // true and blocks further calls.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // With visibleThreshold 5 and 40 items, reaching position 36 asks for more, since 36 + 5 >
        // 40.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++

            onLoadMore()

            // Set after onLoadMore so repeated scroll events cannot request the same page twice.
            loading = true
        }
    }

    /**
     * Call when the list is replaced, so the next growth in item count is treated as a finished
     * load.
     */
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    protected abstract fun onLoadMore()
}
