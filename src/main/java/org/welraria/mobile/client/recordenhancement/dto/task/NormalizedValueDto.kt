/*
 * Holds one normalized form of a field value's original text, each with its own script, resource,
 * confidence, qualifier, context and attribution.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

/**
 * Every field is required and non-null, including the attribution.
 */
data class NormalizedValueDto(
        val script: String,
        val resource: String,
        val text: String,
        val attribution: JournalAttributionDto,
        val confidence: String,
        val stdQualifier: String,
        val context: String
)
