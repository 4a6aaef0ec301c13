package org.welraria.mobile.client.recordenhancement.dto.task

/**
 * The entered text sent as a field value's original value.
 */
data class OrigValueRequestDto(
    val value: String
)
