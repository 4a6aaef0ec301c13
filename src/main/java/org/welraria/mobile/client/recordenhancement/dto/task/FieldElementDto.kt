/*
 * Holds one element with a String elementType, its rects, creation time, partition key and id. The
 * modified time, field type, sub-element references, attribution and field values may each be
 * null.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class FieldElementDto(
    val elementType: String,
    val rects: List<RectDto>,
    val fieldType: FieldTypeDto?,
    val created: Long,
    val modified: Long?,
    val partitionKey: String,
    val id: String,
    val subElements: List<ReferenceDto>?,
    val attribution: JournalAttributionDto?,
    val fieldValues: List<FieldValueDto>?
)
