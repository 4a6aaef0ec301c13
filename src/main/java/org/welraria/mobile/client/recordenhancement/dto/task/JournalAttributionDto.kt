/*
 * Attribution for a NormalizedValueDto: required user id and timestamp, with optional comment,
 * reason id and date-time.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class JournalAttributionDto(
        val userId: String,
        val timestamp: Long,
        val comment: String?,
        val reasonId: Long?,
        val dateTime: String?
)
