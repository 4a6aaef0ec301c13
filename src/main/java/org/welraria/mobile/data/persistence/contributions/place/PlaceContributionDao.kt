package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
internal abstract class PlaceContributionDao : DaoBase<PlaceContributionEntity>() {

  /**
   * A place exists when its placeRepId matches a stored row, regardless of _id. That column has a
   * unique index.
   */
  override suspend fun doesExist(item: PlaceContributionEntity): Boolean =
    get(item.placeRepId) != null

  @Transaction
  @Query("SELECT * FROM PlaceContributionEntity")
  abstract fun getFlow(): Flow<List<PlaceContributionsEntity>>

  @Query("SELECT * FROM PlaceContributionEntity")
  abstract suspend fun get(): PlaceContributionEntity?

  @Query("SELECT * FROM PlaceContributionEntity WHERE placeRepId = :placeRepId")
  abstract suspend fun get(placeRepId: Int): PlaceContributionEntity?

  @Query("DELETE FROM PlaceContributionEntity")
  abstract suspend fun delete()

  /**
   * Adds up count over ContributionEntity rows. In SQL, SUM over no rows returns NULL, not 0.
   */
  @Query("SELECT SUM(count) FROM ContributionEntity")
  abstract fun getCountFlow(): Flow<Int>

  @Query("UPDATE PlaceContributionEntity SET lruTime = 0 ")
  abstract suspend fun expire()
}
