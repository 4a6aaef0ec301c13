/*
 * Room access to the other_app table, keyed by language code plus package name: a single-row
 * lookup, a per-language stream ordered by icon URL, bulk expiry and whole-table replacement.
 */
package org.welraria.mobile.data.persistence.otherapps

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class OtherAppDao : DaoBase<OtherAppEntity>() {
    @Query("SELECT * FROM other_app WHERE languageCodeIso3 = :languageCodeIso3 AND packageName = :packageName")
    abstract suspend fun get(languageCodeIso3: String, packageName: String): OtherAppEntity?

    @Query("SELECT * FROM other_app WHERE languageCodeIso3 = :languageCodeIso3 ORDER BY iconUrl ASC")
    abstract fun getByLanguage(languageCodeIso3: String): Flow<List<OtherAppEntity>>

    /**
     * Zeroes lruTime on every row without deleting any.
     */
    @Query("UPDATE other_app SET lruTime = 0")
    abstract suspend fun expireAll()

    @Query("DELETE FROM other_app")
    abstract fun deleteAll()

    /**
     * Matches on both key columns, so the same package under another language does not count.
     */
    override suspend fun doesExist(item: OtherAppEntity): Boolean = get(item.languageCodeIso3, item.packageName) != null

    @Transaction
    open suspend fun freshInsert(otherApps: List<OtherAppEntity>) {
        // Runs inside the transaction, so the delete and the insert commit together and observers
        // never see the emptied table.
        deleteAll()
        insert(otherApps)
    }
}
