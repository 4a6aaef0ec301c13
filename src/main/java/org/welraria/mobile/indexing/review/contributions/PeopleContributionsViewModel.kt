/*
 * Turns one DatabaseFlowResponse of contribution records, taken from ImpactsRecordsRepository when
 * the ViewModel is built, into LiveData for the UI. Its data, busy and error flows are each
 * converted separately. Refresh and next-page requests run as coroutines in viewModelScope.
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
import org.welraria.mobile.domain.model.contribution.ImpactsRecordModel
import org.welraria.mobile.domain.repository.contribution.ImpactsRecordsRepository

@HiltViewModel
class PeopleContributionsViewModel @Inject constructor(
   private val impactsRecordsRepository: ImpactsRecordsRepository
) : ViewModel() {

    private val peopleFlowResponse: DatabaseFlowResponse<List<ImpactsRecordModel>, Unit> =
        impactsRecordsRepository.getContributionsFlowResponse()
    val peopleData: LiveData<List<ImpactsRecordModel>> = peopleFlowResponse.dbFlow.asLiveData()
    val isBusy: LiveData<Boolean> = peopleFlowResponse.busyFlow.asLiveData()
    val error: LiveData<Unit?> = peopleFlowResponse.errorFlow.asLiveData()

    /**
     * Returns the launched Job so a caller can wait for it or cancel it. The coroutine is also
     * cancelled when viewModelScope ends with the ViewModel.
     */
    fun refresh(expire: Boolean): Job = viewModelScope.launch { peopleFlowResponse.refresh(expire) }

    /**
     * Goes straight to the repository rather than through peopleFlowResponse.
     */
    fun fetchNextPage(pageNumber: Int): Job =
        viewModelScope.launch { impactsRecordsRepository.fetchNextPage(pageNumber) }
}
