/*
 * One row of the contribution table, holding a count of one contribution type for the place with
 * placeRepId; it expires an hour after lruTime.
 */
package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

@Entity(
  tableName = "contribution",
  indices = [Index(value = ["_id"], unique = true)]
)
data class ContributionEntity(
  val placeRepId: Int,
  val contributionType: String,
  val count: Int
) : ExpiringEntity {

  @PrimaryKey(autoGenerate = true)
  var _id: Long = 0

  override var lruTime = System.currentTimeMillis()
  /**
   * 1000 * 60 * 60L gives 3,600,000 ms.
   */
  override val expirationLengthInMillis get() = 1000 * 60 * 60L // 1 hour

}
