package org.welraria.mobile.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Class containing data loaded from a server that can trigger and refresh on subscriptions.
 *
 * @param <T> Type that is loaded from server
 */
class MutableServerFlowResponse<D, T, E> internal constructor(
        dataFlow: Flow<D>,
        /**
         * Block to be run as the server operation.
         *
         * @param [data] passed from [dataFlow]
         * @param [busyFlow] - Flow to indicate if the operation is executing
         * @param [errorFlow] - Flow to report errors during operation
         */
        private val serverBlock: suspend (data: D, busyFlow: MutableStateFlow<Boolean>, errorFlow: MutableSharedFlow<E>) -> T
) : ServerFlowResponseBase<T, E>() {

    /**
     * The server operation wrapped in a [Flow].
     */
    override val serverFlow: Flow<T> =
            dataFlow.combine(_refreshFlow) { data, _ -> data } // data + refresh ==> refresh(data)
                    .map { data ->
                        serverBlock(data, _busyFlow, _errorFlow)
                    }.flowOn(Dispatchers.IO)
                    .onStartFirstFetch()
}
