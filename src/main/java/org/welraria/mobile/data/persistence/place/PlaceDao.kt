/*
 * Reads and writes the place table through Room: lists come back as Flows that emit again when the
 * table changes, and single rows come back through suspend lookups. Child places are loaded
 * together with their languages as PlaceWithLanguages. freshInsert replaces the whole table inside
 * one transaction.
 */
package org.welraria.mobile.data.persistence.place

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class PlaceDao : DaoBase<PlaceEntity>() {
    /**
     * Rows are sorted by name in ascending order, and a parent with no children gives an empty
     * list.
     */
    @Query("SELECT * FROM ${Tables.PLACE_TABLE_NAME} WHERE ${Columns.PLACE_PARENT_REP_ID} = :parentRepId ORDER BY ${Columns.PLACE_NAME} ASC")
    abstract fun getPlaceByParentRepId(parentRepId: Long): Flow<List<PlaceWithLanguages>>

    @Query("SELECT * FROM ${Tables.PLACE_TABLE_NAME} WHERE ${Columns.PLACE_REP_ID} = :repId LIMIT 1")
    abstract suspend fun getPlaceByRepId(repId: Long): PlaceEntity?

    @Query("SELECT * FROM ${Tables.PLACE_TABLE_NAME} ORDER BY ${Columns.PLACE_NAME} ASC")
    abstract fun getAll(): Flow<List<PlaceEntity>>

    @Query("SELECT * FROM ${Tables.PLACE_TABLE_NAME} LIMIT 1")
    abstract suspend fun getFirst(): PlaceEntity?

    @Query("DELETE FROM ${Tables.PLACE_TABLE_NAME}")
    abstract suspend fun deleteAll()

    /**
     * Zero comes before any current time, so every row's lruTime is moved into the past.
     */
    @Query("UPDATE ${Tables.PLACE_TABLE_NAME} SET ${Columns.LRU_TIME} = 0")
    abstract suspend fun expireAll()

    /**
     * Delete all places and insert new places
     */
    @Transaction
    open suspend fun freshInsert(places: List<PlaceEntity>) {
        // Both steps run in one transaction, so if the insert fails the delete is rolled back and
        // the old rows stay.
        deleteAll()
        insert(places)
    }

    /**
     * An item counts as existing when a row has the same repId, which is its primary key.
     */
    override suspend fun doesExist(item: PlaceEntity) = getPlaceByRepId(item.repId) != null
}
