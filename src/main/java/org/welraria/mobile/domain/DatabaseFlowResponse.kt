package org.welraria.mobile.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Class containing data loaded from a DB that can be [refresh]ed to be kept up-to-date.
 *
 * @param <T> Type that is loaded from DB
 */
class DatabaseFlowResponse<T, E> internal constructor(
        private val _dbFlow: Flow<T>,
        /**
         * Block to be run before updating data when the data is expired.
         */
        private val expireBlock: suspend () -> Unit,
        /**
         * Block to be run as the update operation.
         *
         * @param [busyFlow] - Flow to indicate if the operation is executing
         * @param [errorFlow] - Flow to report errors during operation
         */
        private val updateBlock: suspend (busyFlow: MutableStateFlow<Boolean>, errorFlow: MutableSharedFlow<E>) -> Unit
) : FlowResponseBase<T, E>() {
    /**
     * The database [Flow], which starts a refresh when collected.
     */
    val dbFlow: Flow<T> = _dbFlow.onStartFirstFetch()

    /**
     * Launches the [updateBlock] within a [Job], running [expireBlock] first when [expire] is set.
     */
    fun refresh(expire: Boolean): Job = CoroutineScope(Dispatchers.IO).launch {
        // Runs on the same IO job as the update, so the update only starts after expiry has
        // finished and never sees stale cached data.
        if (expire) expireBlock()
        // Passes the shared busy and error flows so observers of this response see state from
        // every refresh, not just the first.
        updateBlock(_busyFlow, _errorFlow)
    }

    /**
     * Runs as the first fetch that occurs when [dbFlow] is collected.
     */
    override suspend fun doFirstFetch() {
        // Returns without waiting for the launched job, so collection of dbFlow starts immediately
        // while the update runs alongside it.
        refresh(expire = false)
    }
}
