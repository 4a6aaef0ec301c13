/*
 * Describes one field element tied to an artifact id, with its element type, an optional field
 * type, a required created time, a nullable modified time, a partition key and an optional
 * attribution.
 */
package org.welraria.mobile.data.persistence.task

import org.welraria.mobile.client.recordenhancement.dto.task.FieldTypeDto

data class FieldElementEntity(
    val id: String,
    val artifactId: String,
    val elementType: String,
    val fieldType: FieldTypeDto?,
    val created: Long,
    val modified: Long?,
    val partitionKey: String,
    val attribution: JournalAttributionData?
)
