/*
 * Bundles one statistics row with every summary row whose statisticsId matches its _id.
 */
package org.welraria.mobile.data.persistence.statistics

import androidx.room.Embedded
import androidx.room.Relation

data class StatisticsEmb(
    @Embedded val statisticsEntity: StatisticsEntity,
    @Relation(
        parentColumn = "_id",
        entityColumn = "statisticsId"
    )
    val activitySummaries: List<ActivitySummaryEntity>
)
