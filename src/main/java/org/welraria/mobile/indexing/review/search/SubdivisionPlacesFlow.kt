/*
 * Forwards a country's subdivision list flow, collecting upstream through
 * SubdivisionPlacesCollector, which emits every value it receives unchanged.
 */
package org.welraria.mobile.indexing.review.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.welraria.mobile.domain.model.PlaceModel

/**
 * Wraps a country's subdivision places flow.
 */
internal class SubdivisionPlacesFlow(
    private val upstream: Flow<List<PlaceModel>>
) : Flow<List<PlaceModel>> {

    /**
     * Each collect starts a separate upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<List<PlaceModel>>) {
        upstream.collect(SubdivisionPlacesCollector(collector))
    }
}
