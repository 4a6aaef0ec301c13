package org.welraria.mobile.indexing.review.util

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow

/*
 * SafeArgsSavedStateItem
 *
 * Like NonNullSavedStateItem except this ensures that a value passed
 * through safe args will persist even if the app is killed in background.
 *
 * Mirrors the structure of NonNullSavedStateItem pretty closely.
 */
data class SafeArgsSavedStateItem<T>(

    // State handle that stores the values
    val handle: SavedStateHandle,

    // Key that this value is stored in the state handle. This should be
    // an exact match to the name of the argument in the fragment you are
    // calling this in.
    private val safeArgsKey: String,

    // Function called each time we want to update this value. Allows us for example to
    // reject values < 0.
    val checkShouldSet: SafeArgsSavedStateItem<T>.(newValue: T) -> Boolean = { _ -> true }
) {
    // The previous slot is seeded with the safe args value at construction if it is empty.
    private val previousKey = "${safeArgsKey}SavedStateItem.PREVIOUS_KEY"
    val liveData = handle.getLiveData<T>(safeArgsKey)
    private val previousLiveData = handle.getLiveData<T>(previousKey)

    init {
        // The safe args must exist, this also catches invalid argument names
        if (handle.get<T>(safeArgsKey) == null) {
            // Fails fast at construction, so an argument name that does not match the navigation
            // argument is caught before any read.
            throw IllegalArgumentException("$SAFEARGS_LOG_TAG: No SafeArgs value found for key=$safeArgsKey")
        }
        if (!handle.contains(previousKey)) {
            handle[previousKey] = handle.get<T>(safeArgsKey)
        }
    }

    // Value of this variable, set and get directly through the state handle so
    // that live data and state are both updated properly.
    var value: T
        get() = handle[safeArgsKey]!!
        set(value) {
            if (!checkShouldSet(value)) return
            // The current value is guaranteed non-null by the init check, so the previous slot
            // always receives a real value.
            setPreviousValue(handle[safeArgsKey]!!)
            handle[safeArgsKey] = value
        }

    // The stored value is cast to T without a check.
    val previousValue: T
        get() = handle[previousKey]!!

    private fun setPreviousValue(value: T) {
        handle[previousKey] = value
    }

    // Variant of value setter that uses livedata postValue()
    // so we can post something from the background.
    fun postValue(value: T) {
        if (!checkShouldSet(value)) return
        // Same ordering as NonNullSavedStateItem: previous is posted from liveData.value, which
        // may lag behind pending posts.
        previousLiveData.postValue(liveData.value)
        liveData.postValue(value)
    }

    // This "undo" of the value only stores one state back.
    fun resetToPrevious() {
        // Before value is first set, the previous slot holds the initial safe args value.
        value = previousValue
    }

    fun postResetToPrevious() {
        liveData.postValue(previousLiveData.value)
    }

    val flow = liveData.asFlow()
}
