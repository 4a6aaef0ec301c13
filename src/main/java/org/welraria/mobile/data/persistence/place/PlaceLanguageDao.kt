/*
 * Room DAO for the table that links places to languages. Beyond DaoBase, it adds only a way to
 * clear the whole table.
 */
package org.welraria.mobile.data.persistence.place

import androidx.room.Dao
import androidx.room.Query
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class PlaceLanguageDao : DaoBase<PlaceLanguageEntity>() {
    @Query("DELETE FROM ${Tables.PLACE_LANGUAGE_TABLE_NAME}")
    abstract suspend fun deleteAll()

    /**
     * Returns false for every item and does not query the table.
     */
    override suspend fun doesExist(item: PlaceLanguageEntity): Boolean = false
}
