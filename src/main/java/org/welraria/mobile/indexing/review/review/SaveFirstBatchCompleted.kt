package org.welraria.mobile.indexing.review.review

/**
 * Persists the fact that the first batch of the user has been completed.
 */
internal suspend fun saveFirstBatchCompleted(fragment: ReviewFragment) {
    // Writes true through the app data store; this has to be called from a coroutine.
    fragment.appDataStore.firstBatchCompletedItem.save(true)
}
