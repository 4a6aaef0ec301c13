/*
 * Turns the contribution repository's flows into LiveData for the UI. The list, busy and error
 * streams all come from one repository response object, so refresh on that object drives all
 * three. Creating the view model requests impacts activity once. Both that request and refresh run
 * in viewModelScope, so they are cancelled when the view model is cleared.
 */
package org.welraria.mobile.indexing.review.contributions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.model.contribution.PlaceContributionModel
import org.welraria.mobile.domain.repository.contribution.ContributionsRepository

@HiltViewModel
class PlacesContributionsViewModel @Inject constructor(
    contributionsRepository: ContributionsRepository
) : ViewModel() {

    private val contributionsCountFlow: Flow<Int> = contributionsRepository.contributionsCountFlow
    private val contributionsFlowResponse: DatabaseFlowResponse<List<PlaceContributionModel>, Unit> =
        contributionsRepository.contributionsFlowResponse

    /**
     * asLiveData collects the upstream flow only while an observer is active, so these values
     * update only while something observes them.
     */
    val contributionsImpactsActivityTempleFlow: LiveData<Int?> = contributionsRepository.contributionsImpactsActivityTempleFlow.asLiveData()
    val contributionsImpactsActivityPeopleFlow: LiveData<Int?> = contributionsRepository.contributionsImpactsActivityPeopleFlow.asLiveData()

    val contributionsCountData: LiveData<Int> = contributionsCountFlow.asLiveData()
    val contributionsData: LiveData<List<PlaceContributionModel>> = contributionsFlowResponse.dbFlow.asLiveData()
    val isBusy: LiveData<Boolean> = contributionsFlowResponse.busyFlow.asLiveData()
    val error: LiveData<Unit?> = contributionsFlowResponse.errorFlow.asLiveData()

    /**
     * Runs once per view model instance. Its return value is ignored, and any results arrive
     * through the repository's impacts flows.
     */
    init {
        viewModelScope.launch {
            contributionsRepository.getUserImpactsActivity()
        }
    }

    /**
     * Returns the launched Job so a caller could wait for it or cancel it; the fragment ignores
     * it.
     */
    fun refresh(expire: Boolean): Job = viewModelScope.launch {
        contributionsFlowResponse.refresh(expire)
    }

}
