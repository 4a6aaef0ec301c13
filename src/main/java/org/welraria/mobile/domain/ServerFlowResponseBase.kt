package org.welraria.mobile.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

sealed class ServerFlowResponseBase<T, E> : FlowResponseBase<T, E>() {
    // Each emission triggers a new server fetch; the last trigger is replayed to new collectors.
    protected val _refreshFlow = MutableSharedFlow<Unit>(replay = 1)

    suspend fun refresh() {
        withContext(Dispatchers.IO){
            // The refresh flow replays its last value, so a collector that subscribes after this
            // emit still triggers one fetch.
            _refreshFlow.emit(Unit)
        }
    }

    override suspend fun doFirstFetch() = refresh()

    abstract val serverFlow: Flow<T>
}
