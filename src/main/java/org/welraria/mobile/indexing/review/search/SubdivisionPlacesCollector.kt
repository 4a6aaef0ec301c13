package org.welraria.mobile.indexing.review.search

import kotlinx.coroutines.flow.FlowCollector
import org.welraria.mobile.domain.model.PlaceModel

/**
 * Passes every list from the upstream flow on to the collector.
 */
internal class SubdivisionPlacesCollector(
    private val collector: FlowCollector<List<PlaceModel>>
) : FlowCollector<List<PlaceModel>> {
    override suspend fun emit(value: List<PlaceModel>) {
        // Forwards every list unchanged, including empty ones, so a country without subdivisions
        // clears the list.
        collector.emit(value)
    }
}
