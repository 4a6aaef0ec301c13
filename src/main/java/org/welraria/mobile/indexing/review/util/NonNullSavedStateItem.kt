package org.welraria.mobile.indexing.review.util

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow

/*
 * NonNullSavedStateItem
 *
 * This is used to keep track of a simple, but type safe view model variable (of type T)
 * that reacts to saved state.
 *
 * We keep two versions of the value around in SavedStateHandle (which is kept alive and
 * intact even if activity is destroyed in background) so we can undo bad changes.
 */
data class NonNullSavedStateItem<T>(

    // State handle that stores the values
    val handle: SavedStateHandle,

    // Key that this value is stored in the state handle
    private val key: String,

    // Initial value of the variable if nothing is already stored in handle
    val initialValue: T,

    // Function called each time we want to update this value. Allows us for example to
    // reject values < 0.
    val checkShouldSet: NonNullSavedStateItem<T>.(newValue: T) -> Boolean = { _ -> true }
) {
    // The previous value lives under the key plus this suffix, e.g. key "page" gives
    // "pageSavedStateItem.PREVIOUS_KEY", so two items with the same key share one undo slot.
    private val previousKey = "${key}SavedStateItem.PREVIOUS_KEY"
    val liveData = handle.getLiveData<T>(key)
    private val previousLiveData = handle.getLiveData<T>(previousKey)

    init {
        // Only fills keys that are empty, so a value restored after process death is kept rather
        // than overwritten by initialValue.
        if (handle.get<T>(key) == null) handle[key] = initialValue
        // Seeding the previous slot too keeps previousValue non-null before the first set, so an
        // early undo yields initialValue.
        if (handle.get<T>(previousKey) == null) handle[previousKey] = initialValue
    }

    // Value of this variable, set and get directly through the state handle so
    // that live data and state are both updated properly.
    var value: T
        get() = handle[key]!!
        set(value) {
            if (!checkShouldSet(value)) return
            // The old value is saved before the new one is written; a rejected value never reaches
            // this line, so the undo slot stays unchanged.
            setPreviousValue(handle[key]!!)
            handle[key] = value
        }

    // The stored value is cast to T without a check.
    val previousValue: T
        get() = handle.get<T>(previousKey)!!

    private fun setPreviousValue(value: T) {
        handle[previousKey] = value
    }

    // Variant of value setter that uses livedata postValue()
    // so we can post something from the background.
    fun postValue(value: T) {
        if (!checkShouldSet(value)) return
        // liveData.value may not yet reflect an earlier post still pending, so rapid posts can
        // store a stale previous value.
        previousLiveData.postValue(liveData.value)
        liveData.postValue(value)
    }

    // This "undo" of the value only stores one state back.
    fun resetToPrevious() {
        value = previousValue
    }

    fun postResetToPrevious() {
        // Only the current value is posted; the previous slot keeps its value, so repeated calls
        // post the same value again.
        liveData.postValue(previousLiveData.value)
    }

    val flow = liveData.asFlow()
}
