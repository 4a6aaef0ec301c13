/*
 * Exposes the repository's country list and its error stream to the UI as LiveData. Both come from
 * the one ServerFlowResponse the repository provides, so the list and its errors share a source.
 */
package org.welraria.mobile.indexing.review.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.welraria.mobile.domain.ServerFlowResponse
import org.welraria.mobile.domain.model.PlaceModel
import org.welraria.mobile.domain.repository.PlaceRepository

@HiltViewModel
class CountriesViewModel @Inject constructor(
    private val repository: PlaceRepository
) : ViewModel() {

    private val serverFlowResponse: ServerFlowResponse<List<PlaceModel>, Unit> =
        repository.countriesFlowResponse

    /**
     * Only a present list with no request busy gets through. Combine re-evaluates on each update
     * to either flow, so a list that arrives while busy is true is held back as null and filtered
     * out, then emitted once busy turns false.
     */
    val countriesLiveData: LiveData<List<PlaceModel>> = combine(
        serverFlowResponse.serverFlow,
        serverFlowResponse.busyFlow
    ) { placeSearchResult: List<PlaceModel>?, isBusy: Boolean ->
        if (placeSearchResult == null || isBusy) null else placeSearchResult
    }.filterNotNull().asLiveData()
    val countriesErrorLiveData: LiveData<Unit?> = serverFlowResponse.errorFlow.asLiveData()

}
