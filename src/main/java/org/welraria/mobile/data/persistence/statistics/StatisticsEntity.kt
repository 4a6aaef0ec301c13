/*
 * Defines the cached statistics row: an all-time summary, calendar, timezone, user and creation
 * time, plus a mutable lruTime used by the expiring-entity contract.
 */
package org.welraria.mobile.data.persistence.statistics

import android.text.format.DateUtils
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

/* Cached statistics entity persisted in the database. */

@Entity(tableName = "statistics")
data class StatisticsEntity(
    val allTime: ActivitySummaryData,
    val calendar: String,
    val creationTime: String,
    val timezone: String,
    val user: String,
    override var lruTime: Long,
) : ExpiringEntity {

    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0

    /**
     * Room ignores this field, so it is never stored; every row reports a one-hour lifetime.
     */
    @Ignore
    override val expirationLengthInMillis: Long = DateUtils.HOUR_IN_MILLIS
}
