/*
 * Room row for one temple reward card: ordinance, completion and temple details for a person, plus
 * pageNumber and lastPage paging fields. templeImageUrl is a var, so it can be assigned after
 * construction.
 */
package org.welraria.mobile.data.persistence.contributions.temple

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

@Entity(
    tableName = "templeRewardCard"
)
data class TempleRewardCardEntity(
    val contributionTime: String,
    val contributionType: String,
    val completionDate: String,
    val ordinanceType: String,
    val personId: String,

    @ColumnInfo(name = "sourceAttachTime")
    val sourceAttachTime: String? = null,
    val templeCode: String,
    val templeImageId: String? = null,
    var templeImageUrl: String? = null,
    val templeName: String? = null,
    val pageNumber: Int,
    val lastPage: Boolean,
) : ExpiringEntity {
    override var lruTime: Long = System.currentTimeMillis()

    // One week
    override val expirationLengthInMillis: Long get() = 7L * 24 * 60 * 60 * 1000

    /**
     * Left at 0, the key counts as unset on insert and SQLite assigns it, so identical cards
     * become separate rows.
     */
    @PrimaryKey(autoGenerate = true)
    var _id: Long = 0
}
