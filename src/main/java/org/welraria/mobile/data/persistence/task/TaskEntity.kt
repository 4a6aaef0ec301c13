package org.welraria.mobile.data.persistence.task

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.welraria.mobile.data.persistence.base.ExpiringEntity

/**
 * Entity representative of the *root* level fields of Data returned from the server.
 *
 * @param artifactId Unique record id
 * @param artifactUrl Direct (FS) link to the source record
 * @param naturalGroupParentId Record id of owner of this artifact
 * @param filepath Path to the local file
 * @param lruTime Last time the record was used
 */
@Entity(tableName = "task")
data class TaskEntity(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "artifactId")
    val artifactId: String,

    @ColumnInfo(name = "artifactUrl")
    val artifactUrl: String?,

    @ColumnInfo(name = "naturalGroupParentId")
    val naturalGroupParentId: String?,

    @ColumnInfo(name = "filepath")
    val filepath: String?,

    @ColumnInfo(name = "lruTime")
    override var lruTime: Long,

) : ExpiringEntity {
    // Seven days
    override val expirationLengthInMillis: Long get() = 7 * 24 * 60 * 60 * 1000L
}
