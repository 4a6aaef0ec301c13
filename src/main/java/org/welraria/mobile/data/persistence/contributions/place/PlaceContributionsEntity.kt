package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads every ContributionEntity whose placeRepId equals this place contribution's
 * placeRepId; with no children the list is empty.
 */
data class PlaceContributionsEntity(
    @Embedded val placeContribution: PlaceContributionEntity,
    @Relation(parentColumn = "placeRepId", entityColumn = "placeRepId")
    val contributions: List<ContributionEntity> = listOf()
)
