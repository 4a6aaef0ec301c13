/*
 * Record of six read-only strings plus a JournalAttributionModel, with generated equals, hashCode
 * and copy.
 */
package org.welraria.mobile.domain.model

data class NormalizedValueModel(
    val script: String,
    val resource: String,
    val text: String,
    val attribution: JournalAttributionModel,
    val confidence: String,
    val stdQualifier: String,
    val context: String
)
