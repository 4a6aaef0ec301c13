/*
 * Exposes the repository's other-apps response to the UI: its database flow becomes LiveData of
 * the app list, and its busy flow becomes a loading LiveData. updateOtherApps starts a refresh of
 * that same response.
 */
package org.welraria.mobile.indexing.review.otherapps

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.model.OtherAppModel
import org.welraria.mobile.domain.repository.OtherAppsRepository
import org.welraria.mobile.extensions.combineLoadingFlowsToLiveData

@HiltViewModel
class OtherAppsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    otherAppsRepository: OtherAppsRepository
) : ViewModel() {

    /**
     * Read once, so the list, the busy state and refresh all act on one shared response object.
     */
    private val otherAppsFlowResponse: DatabaseFlowResponse<List<OtherAppModel>, Boolean> =
        otherAppsRepository.otherAppsFlowResponse

    val otherAppsLiveData: LiveData<List<OtherAppModel>?> =
        otherAppsFlowResponse.dbFlow.asLiveData()

    val isBusyLiveData: LiveData<Boolean> =
        combineLoadingFlowsToLiveData(otherAppsFlowResponse.busyFlow)

    /**
     * Runs refresh on the IO dispatcher inside viewModelScope, so clearing the ViewModel cancels
     * it. Expire is passed to refresh unchanged.
     */
    fun updateOtherApps(expire: Boolean): Job = viewModelScope.launch(Dispatchers.IO) {
        otherAppsFlowResponse.refresh(expire)
    }
}
