/*
 * Wraps a suspending server call as a flow: each refresh trigger reruns the call on the IO
 * dispatcher, passing in the shared busy and error flows.
 */
package org.welraria.mobile.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ServerFlowResponse<T, E>(private val serverBlock: suspend (busyFlow: MutableStateFlow<Boolean>, errorFlow: MutableSharedFlow<E>) -> T?): ServerFlowResponseBase<T?, E>(){
    override val serverFlow = _refreshFlow.map {
        // Mapping over the shared trigger flow is cold, so each collector runs its own call for
        // each trigger.
        serverBlock(_busyFlow, _errorFlow)
    }.flowOn(Dispatchers.IO).onStartFirstFetch()
}
