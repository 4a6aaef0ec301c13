/*
 * Room access to the person table keyed by pid: blocking reads of all rows or one row, a stream of
 * one row that emits null when absent, and suspending deletes.
 */
package org.welraria.mobile.data.persistence.person

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class PersonDao : DaoBase<PersonEntity>() {
    @Query("SELECT * FROM person")
    abstract fun getAllPersons(): List<PersonEntity>

    @Query("SELECT * FROM person WHERE pid = :pid")
    abstract fun getPerson(pid: String): PersonEntity?

    @Query("SELECT * FROM person WHERE pid = :pid")
    abstract fun getPersonFlow(pid: String): Flow<PersonEntity?>

    @Query("DELETE FROM person")
    abstract suspend fun deleteAllPersons()

    @Query("DELETE FROM person WHERE pid = :pid")
    abstract suspend fun deletePerson(pid: String)

    /**
     * Matches on pid alone.
     */
    override suspend fun doesExist(item: PersonEntity): Boolean = getPerson(item.pid) != null
}
