package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Dao
import androidx.room.Query
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
internal abstract class ContributionDao : DaoBase<ContributionEntity>() {

  /**
   * Always false, so DaoBase never sees a ContributionEntity as already stored.
   */
  override suspend fun doesExist(item: ContributionEntity): Boolean = false

  @Query("SELECT * FROM ContributionEntity")
  abstract suspend fun get(): ContributionEntity

  @Query("DELETE FROM ContributionEntity")
  abstract suspend fun delete()

  /**
   * Expires every row at once by zeroing lruTime, and keeps the data.
   */
  @Query("UPDATE ContributionEntity SET lruTime = 0 ")
  abstract suspend fun expire()
}
