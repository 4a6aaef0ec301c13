/*
 * Exposes a non-null flow of place lists by collecting the nullable upstream through
 * PlacesNotNullCollector, which drops each null value.
 */
package org.welraria.mobile.indexing.review.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.welraria.mobile.domain.model.PlaceModel

/**
 * Wraps the places flow and skips null lists.
 */
internal class PlacesNotNullFlow(
    private val upstream: Flow<List<PlaceModel>?>
) : Flow<List<PlaceModel>> {

    /**
     * Each collect call starts its own upstream collection with a fresh wrapper around the given
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<PlaceModel>>) {
        upstream.collect(
            PlacesNotNullCollector(collector)
        )
    }
}
