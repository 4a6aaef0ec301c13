package org.welraria.mobile.data.persistence.task

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Embedded entity structure represents all the persisted parts of the task.
 */
data class TaskEmb(

    @Embedded
    val taskEntity: TaskEntity,

    @Relation(
        entity = FieldElementEntity::class,
        parentColumn = "artifact_id",
        entityColumn = "artifact_id"
    )
    val fieldElementData: List<FieldElementEmb>

)
