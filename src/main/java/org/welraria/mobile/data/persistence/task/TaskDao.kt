/*
 * Stores a task received from the server as a TaskDto, together with its field elements, field
 * values, derived and normalized values, scripts, rects and references, and reads tasks back by
 * artifactId. The transactional insert(taskDto, filepath) converts each DTO with TaskAdapter and
 * calls the single-row inserts parent first. It passes each parent's key down to its children: the
 * artifactId to field elements, the field element id to field values, rects and references, and
 * the field value's returned row id to its derived values, normalized values and scripts. Reads
 * return either the bare TaskEntity or the TaskEmb with its related field element data.
 */
package org.welraria.mobile.data.persistence.task

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import org.welraria.mobile.client.recordenhancement.dto.task.TaskDto
import org.welraria.mobile.domain.adapter.TaskAdapter

@Dao
interface TaskDao {

    @Insert
    suspend fun insert(scriptEntity: ScriptEntity): Long

    @Insert
    suspend fun insert(taskEntity: TaskEntity): Long

    @Insert
    suspend fun insert(fieldElementEntity: FieldElementEntity): Long

    @Insert
    suspend fun insert(derivedFormFieldValueEntity: DerivedFormFieldValueEntity): Long

    @Insert
    suspend fun insert(rectEntity: RectEntity): Long

    @Insert
    suspend fun insert(normalizedValueEntity: NormalizedValueEntity): Long

    @Insert
    suspend fun insert(fieldValueEntity: FieldValueEntity): Long

    @Insert
    suspend fun insert(referenceEntity: ReferenceEntity): Long

    /**
     * Builds the TaskEmb from several queries, so the transaction keeps them consistent; the flow
     * emits null while no task has this artifactId.
     */
    @Transaction
    @Query("SELECT * FROM task WHERE artifactId = :artifactId")
    fun getTaskFlow(artifactId: String): Flow<TaskEmb?>

    @Query("SELECT * FROM task WHERE artifactId = :artifactId")
    suspend fun getTaskEntity(artifactId: String): TaskEntity?

    @Query("SELECT * FROM task")
    suspend fun getAll(): List<TaskEntity>

    @Delete
    suspend fun delete(taskEntity: TaskEntity)

    /**
     * Every insert below runs inside this one transaction, so a failure anywhere rolls back every
     * row already written for this task.
     */
    @Transaction
    suspend fun insert(taskDto: TaskDto, filepath: String?) {
        val taskEntity = TaskAdapter.toEntityFromDto(taskDto, filepath)
        // The task row goes in first and its artifactId is its primary key, so inserting a task
        // with an existing artifactId fails and aborts the whole transaction.
        insert(taskEntity)

        for (fieldElementDto in taskDto.slsData) {
            val fieldElementEntity = TaskAdapter.toEntityFromDto(fieldElementDto, taskEntity.artifactId)
            insert(fieldElementEntity)

            fieldElementDto.fieldValues?.forEach { fieldValueDto ->

                val fieldValueEntity = TaskAdapter.toEntityFromDto(fieldValueDto, fieldElementDto.id)
                // The row id returned here is the key the derived values, normalized values and
                // scripts use, so they can only be inserted after their field value.
                val fieldValueId = insert(fieldValueEntity)

                fieldValueDto.derivedFromFieldValues?.forEach { derivedFormFieldValueDto ->
                    val script = DerivedFormFieldValueEntity(fieldValueId = fieldValueId, derivedFormFieldValue = derivedFormFieldValueDto)
                    insert(script)
                }

                fieldValueDto.normalizedValues?.forEach { normalizedValueDto ->
                    val normalizedValueEntity = TaskAdapter.toEntityFromDto(normalizedValueDto, fieldValueId)
                    insert(normalizedValueEntity)
                }

                // A null script list inserts nothing, and null entries inside the list are
                // dropped.
                fieldValueDto.scripts?.filterNotNull()?.forEach { scriptDto ->
                    val script = ScriptEntity(fieldValueId = fieldValueId, script = scriptDto)
                    insert(script)
                }

            }

            // Unlike the other child lists, rects is read without a null check.
            fieldElementDto.rects.forEach { rectDto ->
                val rectEntity = TaskAdapter.toEntityFromDto(rectDto, fieldElementDto.id)
                insert(rectEntity)
            }

            fieldElementDto.subElements?.forEach { referenceDto ->
                val referenceEntity = TaskAdapter.toEntityFromDto(referenceDto, fieldElementDto.id)
                insert(referenceEntity)
            }
        }
    }

    @Query("DELETE FROM task")
    suspend fun deleteAll()

    /**
     * Task rows are kept; only their lruTime is reset to 0.
     */
    @Query("UPDATE task SET lruTime = 0")
    suspend fun expireAll()

    /**
     * Touches only the field_value row with this local id; a missing id updates nothing.
     */
    @Query("UPDATE field_value SET bv_text = :text WHERE _id = :localId")
    suspend fun updateText(localId: Long, text: String)

}
