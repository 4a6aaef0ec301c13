/*
 * Exposes one repository-supplied database flow response for temple reward cards to the UI as
 * LiveData: the card list, a busy flag and an error signal. Refreshing goes through that same
 * response object, while next pages are requested from the repository directly.
 */
package org.welraria.mobile.indexing.review.contributions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.model.contribution.TempleRewardCardModel
import org.welraria.mobile.domain.repository.contribution.TempleRewardCardsRepository

@HiltViewModel
class TempleContributionsViewModel @Inject constructor (
        val templeContributionsRepository: TempleRewardCardsRepository
) : ViewModel() {

    /**
     * Obtained once at construction, so the three LiveData below and refresh all share this single
     * response object.
     */
    private val templeContributionsFlowResponse: DatabaseFlowResponse<List<TempleRewardCardModel>, Unit> =
            templeContributionsRepository.getContributionsFlowResponse()

    val templeContributionsData: LiveData<List<TempleRewardCardModel>>
                                = templeContributionsFlowResponse.dbFlow.asLiveData()

    val isBusy: LiveData<Boolean> = templeContributionsFlowResponse.busyFlow.asLiveData()

    val error: LiveData<Unit?> = templeContributionsFlowResponse.errorFlow.asLiveData()

    /**
     * Both launches run in viewModelScope, so they are cancelled when the ViewModel is cleared;
     * the returned Job lets callers wait or cancel.
     */
    fun refresh(expire: Boolean): Job = viewModelScope.launch {
        templeContributionsFlowResponse.refresh(expire)
    }

    fun fetchNextPage(pageNumber: Int): Job = viewModelScope.launch {
        templeContributionsRepository.fetchNextPage(pageNumber)
    }
}
