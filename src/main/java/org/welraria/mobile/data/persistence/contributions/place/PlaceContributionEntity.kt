/*
 * Cached description of one place, looked up by placeRepId, with its localized name, locale and
 * type; rows expire one hour after lruTime.
 */
package org.welraria.mobile.data.persistence.contributions.place

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

/**
 * The unique placeRepId index allows at most one row per place.
 */
@Entity(
  tableName = "placeContribution",
  indices = [
    Index(value = ["_id"], unique = true),
    Index(value = ["placeRepId"], unique = true)
  ]
)
data class PlaceContributionEntity(
  val cisId: String,
  val countryISO3Code: String?,
  val localeCode: String,
  val localizedPlaceName: String,
  val placeRepId: Int,
  val placeType: String
) : ExpiringEntity {

  @PrimaryKey(autoGenerate = true)
  var _id: Long = 0

  override var lruTime = System.currentTimeMillis()
  override val expirationLengthInMillis get() = 1000 * 60 * 60L // 1 hour

}
