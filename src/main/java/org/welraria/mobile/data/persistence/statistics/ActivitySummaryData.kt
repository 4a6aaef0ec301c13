/*
 * Pairs the activity counters with a label and a sequence number.
 */
package org.welraria.mobile.data.persistence.statistics

data class ActivitySummaryData(
    val activities: ActivitiesData,
    val label: String,
    val sequenceNumber: Int,
)
