/*
 * Describes a field element by its rectangles, field type, timestamps, sub-element references,
 * attribution and field values; two derived properties read only the first field value.
 */
package org.welraria.mobile.domain.model

import org.welraria.mobile.client.recordenhancement.dto.task.FieldTypeDto

data class FieldElementModel(
    val elementType:String,
    val rects: List<RectModel>,
    val fieldType: FieldTypeDto?,
    val created: Long,
    val modified: Long?,
    val partitionKey: String,
    val id: String,
    val subElements: List<ReferenceModel>?,
    val attribution: JournalAttributionModel?,
    val fieldValues: List<FieldValueModel>
) {
    /**
     * Null only when fieldValues is empty, because origValue and its text are non-null.
     */
    val firstFieldValueText: String?
        get() = fieldValues.firstOrNull()?.origValue?.text

    /**
     * Null only when fieldValues is empty, because localId is non-null.
     */
    val firstFieldValueLocalId: Long?
        get() = fieldValues.firstOrNull()?.localId
}
