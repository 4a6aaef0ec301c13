/*
 * One reward card for a person; contribution time, ordinances and attach time default to null.
 */
package org.welraria.mobile.client.user.dto

data class TempleRewardCardDto(
    val activityType: String,
    val contributionTime: String? = null,
    val contributionType: String,
    val ordinances: List<OrdinanceDto>? = null,
    val personId: String,
    val sourceAttachTime: String? = null
)
