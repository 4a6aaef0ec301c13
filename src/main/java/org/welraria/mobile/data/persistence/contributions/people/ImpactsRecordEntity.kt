/*
 * One cached contribution item, storing its timestamps, type, contributor, record and tree person,
 * plus the page it came from and whether that page was the last one.
 */
package org.welraria.mobile.data.persistence.contributions.people

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

@Entity(
  tableName = "impactsRecord",
  indices = [
    Index(value = ["_id"], unique = true)
  ]
)
data class ImpactsRecordEntity(
  val attachmentTimestamp: String,
  val contributionTimeStamp: String,
  val contributionType: String,
  val contributorCisId: String,
  val recordARK: String,
  val treePersonEntityId: String,
  val pageNumber: Int,
  val lastPage: Boolean
) : ExpiringEntity {

  /**
   * Left at 0 so the database assigns the key on insert.
   */
  @PrimaryKey(autoGenerate = true)
  var _id: Long = 0

  override var lruTime = System.currentTimeMillis()
  /**
   * 1000 * 60 * 60 * 24L gives 86,400,000 ms, counted from lruTime, which starts at creation time.
   */
  override val expirationLengthInMillis get() = 1000 * 60 * 60 * 24L // 1 day
}
