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
@Entity(tableName = "task_entity")
data class TaskEntity(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "artifact_id")
    val artifactId: String,

    @ColumnInfo(name = "artifact_url")
    val artifactUrl: String?,

    @ColumnInfo(name = "natural_group_parent_id")
    val naturalGroupParentId: String?,

    @ColumnInfo(name = "filepath")
    val filepath: String?,

    @ColumnInfo(name = "last_used_time")
    override var lruTime: Long,

) : ExpiringEntity {
    // Seven days
    override val expirationLengthInMillis: Long = 7 * 24 * 60 * 60 * 1000L
}
