/*
 * Groups a field element entity with its rects, sub-element references and embedded field values.
 */
package org.welraria.mobile.data.persistence.task

data class FieldElementEmb(
    val fieldElementEntity: FieldElementEntity,
    val rects: List<RectEntity>,
    val subElements: List<ReferenceEntity>,
    val fieldValues: List<FieldValueEmb>
)
