/*
 * Bundles one field value entity with its normalized values, derived-from entries and scripts,
 * each held as a list.
 */
package org.welraria.mobile.data.persistence.task

data class FieldValueEmb(
    val fieldValueEntity: FieldValueEntity,
    val normalizedValues: List<NormalizedValueEntity>,
    val derivedFromFieldValues: List<DerivedFormFieldValueEntity>,
    val scripts: List<ScriptEntity>,
)
