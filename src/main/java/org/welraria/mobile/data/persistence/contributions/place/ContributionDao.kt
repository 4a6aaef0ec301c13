/*
 * Room access to the contribution table, whose count column PlaceContributionDao sums; get returns
 * the first row or null, and expire sets lruTime to 0 on every row.
 */
package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Dao
import androidx.room.Query
import org.welraria.mobile.data.persistence.base.DaoBase

@Dao
abstract class ContributionDao : DaoBase<ContributionEntity>() {

  override suspend fun doesExist(item: ContributionEntity): Boolean = false

  @Query("SELECT * FROM contribution")
  abstract suspend fun get(): ContributionEntity?

  @Query("DELETE FROM contribution")
  abstract suspend fun delete()

  @Query("UPDATE contribution SET lruTime = 0 ")
  abstract suspend fun expire()
}
