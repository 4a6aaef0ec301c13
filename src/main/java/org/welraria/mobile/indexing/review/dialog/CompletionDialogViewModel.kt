/*
 * Holds one event stream per dialog button, each carrying the CompletionDialogType of the dialog
 * that was answered.
 */
package org.welraria.mobile.indexing.review.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.welraria.mobile.domain.Event

class CompletionDialogViewModel : ViewModel() {
    val handleYesClickedEvent: MutableLiveData<Event<CompletionDialogType>> = MutableLiveData()
    val handleNoClickedEvent: MutableLiveData<Event<CompletionDialogType>> = MutableLiveData()
}
