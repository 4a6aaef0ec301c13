/*
 * Room access to the placeContribution table, plus a running total taken from the contribution
 * table; doesExist matches on placeRepId, the column with a unique index, so one lookup decides
 * whether a row exists.
 */
package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class PlaceContributionDao : DaoBase<PlaceContributionEntity>() {

  override suspend fun doesExist(item: PlaceContributionEntity): Boolean =
    get(item.placeRepId) != null

  @Transaction
  @Query("SELECT * FROM placeContribution")
  abstract fun getFlow(): Flow<List<PlaceContributionsEntity>>

  @Query("SELECT * FROM placeContribution")
  abstract suspend fun get(): PlaceContributionEntity?

  @Query("SELECT * FROM placeContribution WHERE placeRepId = :placeRepId")
  abstract suspend fun get(placeRepId: Int): PlaceContributionEntity?

  @Query("DELETE FROM placeContribution")
  abstract suspend fun delete()

  /**
   * Sums count over the contribution table's rows, and the Flow emits again when that table
   * changes.
   */
  @Query("SELECT SUM(count) FROM contribution")
  abstract fun getCountFlow(): Flow<Int>

  @Query("UPDATE placeContribution SET lruTime = 0 ")
  abstract suspend fun expire()
}
