/*
 * Cached person keyed by pid with optional display fields. lruTime is declared in the body, so it
 * starts at creation time and equals, hashCode and copy ignore it. The expiration length is seven
 * days.
 */
package org.welraria.mobile.data.persistence.person

import android.text.format.DateUtils
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

@Entity(tableName = "person")
data class PersonEntity(
    @PrimaryKey
    val pid: String,
    var displayName: String? = null,
    var gender: String? = null,
    var lifespan: String? = null,
    var portraitUrl: String? = null
) : ExpiringEntity {
    override var lruTime: Long = System.currentTimeMillis()

    override val expirationLengthInMillis get() = DateUtils.DAY_IN_MILLIS * 7
}
