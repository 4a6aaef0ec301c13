package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads every ContributionEntity whose contributionParentId equals this place contribution's
 * _id; with no children the list is empty.
 */
data class PlaceContributionsEntity(
    @Embedded val placeContribution: PlaceContributionEntity,
    @Relation(parentColumn = "_id", entityColumn = "contributionParentId")
    val contributions: List<ContributionEntity> = listOf()
)
