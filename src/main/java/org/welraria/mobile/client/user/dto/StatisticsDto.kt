/*
 * Holds a user's activity statistics: one all-time summary plus daily, weekly, monthly and yearly
 * lists of summaries.
 */
package org.welraria.mobile.client.user.dto

data class StatisticsDto(
    val allTime: ActivitySummaryDto,
    val calendar: String,
    val creationTime: String,
    val daily: List<ActivitySummaryDto>,
    val monthly: List<ActivitySummaryDto>,
    val timezone: String,
    val user: String,
    val weekly: List<ActivitySummaryDto>,
    val yearly: List<ActivitySummaryDto>
)
