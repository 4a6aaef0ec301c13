/*
 * Room DAO for the reward card table. getFlow pairs each card with its person through
 * TempleRewardCardPersonEntity, while expire and delete both remove every row.
 */
package org.welraria.mobile.data.persistence.contributions.temple

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class TempleRewardCardDao: DaoBase<TempleRewardCardEntity>() {

    @Query("SELECT * FROM TempleRewardCard")
    abstract fun getFlow(): Flow<List<TempleRewardCardPersonEntity>>

    /**
     * Returns false for every item without querying the table.
     */
    override suspend fun doesExist(item: TempleRewardCardEntity): Boolean = false

    @Query("SELECT * FROM TempleRewardCard LIMIT 1")
    abstract suspend fun get(): TempleRewardCardEntity?


    @Transaction
    @Query("DELETE FROM TempleRewardCard")
    abstract suspend fun expire()


    @Transaction
    @Query("DELETE FROM TempleRewardCard")
    abstract suspend fun delete()
}
