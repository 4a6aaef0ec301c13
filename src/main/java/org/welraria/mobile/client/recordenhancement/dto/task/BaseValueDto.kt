/*
 * Holds a text value, with script, resource and attribution each allowed to be null.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class BaseValueDto(
    val text: String,
    val script: String?,
    val resource: String?,
    val attribution: JournalAttributionDto?
)
