/*
 * Pairs one set of activity counters with a label that may be null.
 */
package org.welraria.mobile.client.user.dto

data class ActivitySummaryDto (
    val activities: ActivitiesDto,
    val label: String?
)
