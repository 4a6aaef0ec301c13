/*
 * Wraps a single statistics object under the stats field.
 */
package org.welraria.mobile.client.user.dto

data class StatisticsResponse(
    val stats: StatisticsDto
)
