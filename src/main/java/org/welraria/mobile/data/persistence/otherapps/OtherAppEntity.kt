package org.welraria.mobile.data.persistence.otherapps

import android.text.format.DateUtils
import androidx.room.Entity
import org.welraria.mobile.data.persistence.base.ExpiringEntity

/**
 * OtherApp entity
 * Other apps available for download.
 */
@Entity(tableName = "other_app", primaryKeys = ["languageCodeIso3", "packageName"])
data class OtherAppEntity(
    var name: String,
    var packageName: String,
    var iconUrl: String,
    var languageCodeIso3: String,
    override var lruTime: Long = System.currentTimeMillis() + DateUtils.WEEK_IN_MILLIS * 12
) : ExpiringEntity {
    // Entries expire after 12 weeks.
    override val expirationLengthInMillis: Long get() = DateUtils.WEEK_IN_MILLIS * 12
}
