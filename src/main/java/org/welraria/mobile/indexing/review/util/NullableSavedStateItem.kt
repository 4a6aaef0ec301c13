package org.welraria.mobile.indexing.review.util

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow

/*
 * NullableSavedStateItem
 *
 * Basically the same as NonNullSavedStateItem but less safe. As the name suggests it is for times when the
 *  default value for this variable is null. Avoid this class unless you can't set a suitable initial value.
 */
data class NullableSavedStateItem<T>(

    // State handle that stores the values
    val handle: SavedStateHandle,

    // Key that this value is stored in the state handle
    private val key: String,

    // Initial value of the variable if nothing is already stored in handle
    val initialValue: T? = null,

    // Function called each time we want to update this value. Allows us for example to
    // reject values < 0.
    val checkShouldSet: NullableSavedStateItem<T>.(newValue: T?) -> Boolean = { _ -> true }
) {
    // Same suffix scheme as NonNullSavedStateItem; keys must differ between items to keep their
    // undo slots apart.
    private val previousKey = "${key}SavedStateItem.PREVIOUS_KEY"
    val liveData = handle.getLiveData<T>(key)
    private val previousLiveData = handle.getLiveData<T>(previousKey)

    init {
        // A null initialValue writes nothing, so both slots stay unset until the first set.
        setIfStateIsNull(initialValue)
    }

    // Value of this variable, set and get directly through the state handle so
    // that live data and state are both updated properly.
    var value: T?
        get() = handle[key]
        set(value) {
            if (!checkShouldSet(value)) return
            // May store null, so undo after the first set can return the item to null.
            setPreviousValue(handle[key])
            handle[key] = value
        }

    // The stored value is cast to T without a check.
    val previousValue: T?
        get() = handle[previousKey]

    private fun setPreviousValue(value: T?) {
        handle[previousKey] = value
    }

    // Variant of value setter that uses livedata postValue()
    // so we can post something from the background.
    fun postValue(value: T) {
        if (!checkShouldSet(value)) return
        previousLiveData.postValue(liveData.value)
        liveData.postValue(value)
    }

    // This "undo" of the value only stores one state back.
    fun resetToPrevious() {
        // Goes through the setter, so checkShouldSet can refuse the undo and the current value
        // becomes the new previous value.
        value = previousValue
    }

    fun postResetToPrevious() {
        liveData.postValue(previousLiveData.value)
    }

    fun setIfStateIsNull(value: T?) {
        // Only writes when nothing is stored and the new value is non-null; going through the
        // setter also records the old null as the previous value.
        if (handle.get<T>(key) == null && value != null)
            this.value = value
    }

    val flow = liveData.asFlow()
}
