/*
 * Holds the LiveData through which the flag sheet hands its chosen FlagDialogType, wrapped in
 * Event, to observers.
 */
package org.welraria.mobile.indexing.review.review.flag

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.welraria.mobile.domain.Event

class FlagDialogViewModel : ViewModel() {
    val handleFlagTypeEvent = MutableLiveData<Event<FlagDialogType>>()
}
