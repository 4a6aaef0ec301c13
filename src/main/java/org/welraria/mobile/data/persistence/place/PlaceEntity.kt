/*
 * Stores one place as a Room row, keyed by repId, with a parent link, a name and an ISO3 code that
 * may be null. It meets ExpiringEntity through lruTime and a fixed expiration length.
 */
package org.welraria.mobile.data.persistence.place

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

/**
 * By default lruTime is the creation time plus 1_800_000 ms.
 */
@Entity(tableName = Tables.PLACE_TABLE_NAME)
data class PlaceEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = Columns.PLACE_REP_ID)
    var repId: Long,
    @ColumnInfo(name = Columns.PLACE_PARENT_REP_ID)
    var parentRepId: Long,
    @ColumnInfo(name = Columns.PLACE_NAME)
    var name: String,
    @ColumnInfo(name = Columns.PLACE_CODE_ISO3)
    var iso3: String?,

    override var lruTime: Long = System.currentTimeMillis() + ONE_THIRTY_MINUTES

) : ExpiringEntity {
    companion object {
        /**
         * 1_000 ms × 60 × 30 = 1_800_000 ms, which is thirty minutes.
         */
        private const val ONE_THIRTY_MINUTES: Long = 1_000 * 60 * 30
    }

    override val expirationLengthInMillis: Long get() = ONE_THIRTY_MINUTES
}
