/*
 * Holds a reasonId and an app value, each falling back to a fixed default when omitted.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class AttributionRequestDto(
    val reasonId: Int = 127170,
    val app: String = "NAME_PHONE"
)
