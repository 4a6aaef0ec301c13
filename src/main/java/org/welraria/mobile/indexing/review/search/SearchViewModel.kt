/*
 * Keeps the selected country index and repository id in SavedStateHandle and exposes repository
 * flows as LiveData. Places come from the database flow with nulls removed. Subdivisions are
 * re-queried through switchMap whenever the saved repository id changes. updateAll runs a refresh
 * on the IO dispatcher, and the refreshed data reaches observers through the database flow.
 */
package org.welraria.mobile.indexing.review.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welraria.mobile.domain.model.LanguageModel
import org.welraria.mobile.domain.model.PlaceModel
import org.welraria.mobile.domain.repository.PlaceRepository
import org.welraria.mobile.extensions.combineLoadingFlowsToLiveData
import org.welraria.mobile.indexing.review.util.NonNullSavedStateItem

/**
 * Keys for the saved-state items; if a key is renamed, a value saved under the old key is not read
 * back.
 */
const val COUNTRY_INDEX_ID = "COUNTRY_INDEX_ID"
const val COUNTRY_REP_ID = "COUNTRY_REP_ID"

@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val placeRepository: PlaceRepository
) : ViewModel() {

    val countryIndexSS = NonNullSavedStateItem(savedStateHandle, COUNTRY_INDEX_ID, 0)
    val countryRepIdSS = NonNullSavedStateItem(savedStateHandle, COUNTRY_REP_ID, 0L)

    var subdivisionMap: MutableMap<String, PlaceModel> = mutableMapOf()
    var languageMap: MutableMap<String, LanguageModel> = mutableMapOf()

    /**
     * Because null lists are never emitted, observers keep seeing the last non-null list.
     */
    val placesLiveData: LiveData<List<PlaceModel>> =
        PlacesNotNullFlow(placeRepository.placesFlowResponse.dbFlow).asLiveData()

    // Re-subscribes to the subdivisions of the selected country whenever it changes
    val subdivisionsLiveData: LiveData<List<PlaceModel>> = countryRepIdSS.liveData.switchMap { selectedCountryRepId ->
        SubdivisionPlacesFlow(placeRepository.subdivisionPlacesFlow(selectedCountryRepId)).asLiveData()
    }

    val isBusyLiveData = combineLoadingFlowsToLiveData(
        placeRepository.placesFlowResponse.busyFlow)

    /**
     * Returns the launched Job so callers can wait for or cancel the refresh; expire is passed to
     * refresh unchanged.
     */
    fun updateAll(expire: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            placeRepository.placesFlowResponse.refresh(expire)
        }
    }
}
