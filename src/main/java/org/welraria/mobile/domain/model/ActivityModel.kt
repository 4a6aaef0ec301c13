/*
 * Pairs a count for each activity type with a text label and an integer sequence number.
 */
package org.welraria.mobile.domain.model

data class ActivityModel(
    val counts: Map<ActivityTypeModel, Int>,
    val label: String,
    val sequenceNumber: Int
)
