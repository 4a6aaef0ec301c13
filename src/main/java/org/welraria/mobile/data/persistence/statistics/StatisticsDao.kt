/*
 * Room access to the cached statistics: a flow of the parent row with its summaries, a one-shot
 * read, summary inserts, deletion and expiry.
 */
package org.welraria.mobile.data.persistence.statistics

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class StatisticsDao : DaoBase<StatisticsEntity>() {

    /**
     * The correlated count makes the query also read statistics_activity, so Room re-emits the flow
     * when summaries change, not only the parent table.
     */
    @Transaction
    @Query(
        "SELECT *, " +
                "(SELECT COUNT(*) FROM statistics_activity WHERE statisticsId = statistics._id) " +
                "AS _test FROM statistics"
    )
    abstract fun getFlow(): Flow<StatisticsEmb?>

    /**
     * Returns null when the table is empty; without ORDER BY, LIMIT 1 gives no fixed choice if
     * several rows exist.
     */
    @Transaction
    @Query("SELECT * FROM statistics LIMIT 1")
    abstract suspend fun get(): StatisticsEntity?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSummaries(summaries: List<ActivitySummaryEntity>)

    @Transaction
    @Query("DELETE FROM statistics")
    abstract suspend fun delete()

    /**
     * Keeps every row but sets lruTime to zero on each one.
     */
    @Transaction
    @Query("UPDATE statistics SET lruTime = 0")
    abstract suspend fun expire()

    /**
     * Always answers false, whatever item is passed.
     */
    override suspend fun doesExist(item: StatisticsEntity): Boolean = false
}
