package org.welraria.mobile.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Base class that abstracts out many of the common functionality of a flow returning class.
 */
sealed class FlowResponseBase<T, E> {
    /**
     * Internal member holding whether the instance is busy or not.
     */
    protected val _busyFlow = MutableStateFlow(false)

    /**
     * Internal member holding any errors that occur during the operation.
     */
    protected val _errorFlow = MutableSharedFlow<E>(replay = 1)

    /**
     * [errorFlow] exposed in such a way that internal members can emit data during an operation, but
     * the errors will only come out as null on subscriptions to [errorFlow].
     */
    val errorFlow: Flow<E?> = _errorFlow.onEach { error ->
        if (error != null) {
            // The error flow replays one value, so a delivered error would be re-sent to each new
            // subscriber; emitting null overwrites the replay slot, and collectors also receive
            // that null.
            @Suppress("UNCHECKED_CAST")
            _errorFlow.emit(null as E) // Replace the replayed error once it has been delivered
        }
    }
    /**
     * [Flow] to indicate if the instance is busy with fetching from server or from the database
     */
    val busyFlow: Flow<Boolean>
        get() = _busyFlow

    /**
     * Alters the receiver flow to call [doFirstFetch] when subscribed to.
     *
     * @return [Flow] with [doFirstFetch] injected
     */
    protected fun Flow<T>.onStartFirstFetch(): Flow<T> {
        // onStart runs once per collection, so every new subscriber triggers its own first fetch.
        return onStart {
            // Suspends collection until it returns, so any delay here holds back the first item.
            doFirstFetch()
        }
    }

    /**
     * Runs as the first fetch that occurs when a flow wrapped by [onStartFirstFetch] is collected.
     */
    protected abstract suspend fun doFirstFetch()

}
