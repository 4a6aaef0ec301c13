/*
 * Stores each activity summary as one row in statistics_activity, linked to a statistics row
 * through statisticsId and tagged with a period. The embedded summary spreads its fields across
 * this table's columns.
 */
package org.welraria.mobile.data.persistence.statistics

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "statistics_activity",
    foreignKeys = [
        ForeignKey(
            entity = StatisticsEntity::class,
            parentColumns = arrayOf("_id"),
            childColumns = arrayOf("statisticsId"),
        )
    ],
    indices = [
        Index(value = ["statisticsId"])
    ]
)
data class ActivitySummaryEntity (
    val statisticsId: Long,
    val period: PeriodData,
    @Embedded val activitySummary: ActivitySummaryData
) {
    // Zero lets Room assign the id on insert.
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
}
