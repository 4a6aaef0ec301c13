/*
 * Room queries over the language table that read, expire, replace and check cached languages.
 */
package org.welraria.mobile.data.persistence.language

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class LanguageDao : DaoBase<LanguageEntity>() {

    /**
     * code is the primary key, so this yields one row or null.
     */
    @Query("SELECT * FROM language WHERE code = :code")
    abstract suspend fun getLanguageByCode(code: String): LanguageEntity?

    @Query("SELECT * FROM language")
    abstract suspend fun getFirst(): LanguageEntity?


    @Query("SELECT * FROM language")
    abstract fun getAll(): Flow<List<LanguageEntity>>

    /**
     * Zeroes lruTime on every row, which otherwise defaults to 30 minutes past creation.
     */
    @Query("UPDATE language SET lruTime = 0")
    abstract suspend fun expireAll()

    @Query("DELETE FROM language")
    abstract suspend fun deleteAll()

    /**
     * Under Room's transaction, readers never see the table empty between the delete and the
     * insert, and a failed insert rolls the delete back.
     */
    @Transaction
    open suspend fun freshInsert(languages: List<LanguageEntity>) {
        // Delete first to get rid of deletions
        deleteAll()
        insert(languages)
    }

    /**
     * Matches only on the primary key code, so a row with a different name or lruTime still counts
     * as present.
     */
    override suspend fun doesExist(item: LanguageEntity): Boolean {
        return getLanguageByCode(item.code) != null
    }

}
