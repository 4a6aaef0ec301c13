/*
 * Room DAO for the templeImage table, keyed by templeImageId. It reads by id, reads the full list
 * or a single row, or returns a Flow that re-emits the whole table after each change; expire and
 * delete both empty the table.
 */
package org.welraria.mobile.data.persistence.contributions.temple

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class TempleImageDao : DaoBase<TempleImageEntity>() {

    @Query("SELECT * FROM templeImage")
    abstract fun getFlow(): Flow<List<TempleImageEntity>>

    /**
     * Existence is decided only by the primary key, so a stored row with the same id but a
     * different URL still counts.
     */
    override suspend fun doesExist(item: TempleImageEntity): Boolean =
        getById(item.templeImageId) != null

    @Query("SELECT * FROM templeImage WHERE templeImageId = :templeImageId")
    abstract suspend fun getById(templeImageId: String): TempleImageEntity?

    @Query("SELECT * FROM templeImage")
    abstract suspend fun getAll(): List<TempleImageEntity>

    /**
     * Without ORDER BY the returned row is unspecified; null when the table is empty.
     */
    @Query("SELECT * FROM templeImage LIMIT 1")
    abstract suspend fun get(): TempleImageEntity?

    @Transaction
    @Query("DELETE FROM templeImage")
    abstract suspend fun expire()


    @Transaction
    @Query("DELETE FROM templeImage")
    abstract suspend fun delete()
}
