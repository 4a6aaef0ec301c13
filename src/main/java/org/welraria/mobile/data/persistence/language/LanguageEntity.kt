/*
 * Room row for one language keyed by its code; lruTime defaults to creation time plus 1000 * 60 *
 * 30 = 1,800,000 ms.
 */
package org.welraria.mobile.data.persistence.language

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

@Entity(tableName = "language")
data class LanguageEntity(
    @PrimaryKey(autoGenerate = false)
    val code: String,
    @ColumnInfo("name")
    val name: String,
    override var lruTime: Long = System.currentTimeMillis() + 1000 * 60 * 30
) : ExpiringEntity {
    @Ignore
    // Expire languages after 30 minutes
    override val expirationLengthInMillis: Long = 1000 * 60 * 30
}
