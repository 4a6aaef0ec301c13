/*
 * Value with a field value id, several text fields and a nested attribution; only _id can be
 * reassigned after construction.
 */
package org.welraria.mobile.data.persistence.task

data class NormalizedValueEntity(
    var _id: Long,
    val fieldValueId: Long,
    val script: String,
    val resource: String,
    val text: String,
    val attribution: JournalAttributionData,
    val confidence: String,
    val stdQualifier: String,
    val context: String
)
