package org.welraria.mobile.indexing.review.search

import kotlinx.coroutines.flow.FlowCollector
import org.welraria.mobile.domain.model.PlaceModel

/**
 * Passes non-null lists from the upstream flow on to the collector.
 */
internal class PlacesNotNullCollector(
    private val collector: FlowCollector<List<PlaceModel>>
) : FlowCollector<List<PlaceModel>?> {
    override suspend fun emit(value: List<PlaceModel>?) {
        // Null lists are dropped rather than mapped to empty, so observers keep their last list
        // instead of being cleared.
        value?.let {
            collector.emit(it)
        }
    }
}
