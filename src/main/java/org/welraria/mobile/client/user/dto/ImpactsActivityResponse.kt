/*
 * Counts per key for ordinances and attachments plus a record total; every field has a default, so
 * the class can be built with no arguments.
 */
package org.welraria.mobile.client.user.dto

data class ImpactsActivityResponse(
    val cisId: String = "",
    val ordinances: Map<String, Int> = mapOf(),
    val recordAttachments: Map<String, Int> = mapOf(),
    val records: Int = 0
)
