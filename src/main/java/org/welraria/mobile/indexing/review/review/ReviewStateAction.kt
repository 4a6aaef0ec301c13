package org.welraria.mobile.indexing.review.review

import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel

/**
 * Helper function to manage the processing of the [ReviewEngineBaseViewModel.ReviewEngineState] when changes occur.
 */
internal class ReviewStateAction(
    private val state: ReviewEngineBaseViewModel.ReviewEngineState,
    private val fragment: ReviewFragment,
) : () -> Unit {
    /**
     * Destructures the saved state to pass its task index, batch index and fresh-state flag on to
     * the fragment.
     */
    override fun invoke() {
        val (taskIndex, batchIndex, freshState) = state.engineInfo.reviewEngineSavedState
        val reviewEntry = state.engineInfo.entry
        when (state.reviewStatus) {
            ReviewEngineBaseViewModel.ReviewStatus.NEXT -> {
                fragment.onNextEntry(taskIndex, batchIndex, reviewEntry, freshState)
            }

            ReviewEngineBaseViewModel.ReviewStatus.TASK_END -> {
                fragment.onTaskEndReached(state.engineInfo.reviewEngineSavedState)
            }

            ReviewEngineBaseViewModel.ReviewStatus.BATCH_START -> {
                fragment.onBatchStartReached()
            }

            ReviewEngineBaseViewModel.ReviewStatus.BATCH_END -> {
                fragment.onBatchEndReached()
            }

            else -> {
                // Do nothing.
            }
        }
        // After processing the state, update the title
        val entryNumber = batchIndex + 1
        // Runs for every status, including ones with no branch above; the title shows the
        // zero-based index plus one, so index 0 reads as entry 1.
        fragment.onTitleChanged(entryNumber, state.engineInfo.batchSize)
    }
}
