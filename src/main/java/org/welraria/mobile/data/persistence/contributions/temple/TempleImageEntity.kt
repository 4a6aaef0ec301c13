/*
 * Room row caching one image URL per templeImageId; lruTime starts at construction time, and the
 * one-week expiry equals 604,800,000 ms.
 */
package org.welraria.mobile.data.persistence.contributions.temple

import androidx.room.Entity
import org.welraria.mobile.data.persistence.base.ExpiringEntity

@Entity(
    tableName = "templeImage",
    primaryKeys = ["templeImageId"],
)
data class TempleImageEntity(
    val templeImageId: String,
    val templeImageUrl: String? = null
) : ExpiringEntity {
    override var lruTime: Long = System.currentTimeMillis()

    // One week
    override val expirationLengthInMillis: Long get() = 7L * 24 * 60 * 60 * 1000
}
