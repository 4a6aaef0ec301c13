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
        parentColumn = "artifactId",
        entityColumn = "artifactId"
    )
    val fieldElementData: List<FieldElementEmb>

)
