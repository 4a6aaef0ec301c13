/*
 * Room access to the impactsRecord table; every query here reads or changes all rows, with no
 * filter.
 */
package org.welraria.mobile.data.persistence.contributions.people

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class ImpactsRecordDao : DaoBase<ImpactsRecordEntity>() {

  override suspend fun doesExist(item: ImpactsRecordEntity): Boolean = false

  /**
   * The transaction keeps the record query and each row's person lookup consistent, and the Flow
   * emits again when the watched tables change.
   */
  @Transaction
  @Query("SELECT * FROM impactsRecord")
  abstract fun getFlow(): Flow<List<ImpactsRecordPersonEntity>>

  @Query("SELECT * FROM impactsRecord")
  abstract suspend fun get(): ImpactsRecordEntity?

  @Query("DELETE FROM impactsRecord")
  abstract suspend fun delete()

  @Query("UPDATE impactsRecord SET lruTime = 0 ")
  abstract suspend fun expire()
}
