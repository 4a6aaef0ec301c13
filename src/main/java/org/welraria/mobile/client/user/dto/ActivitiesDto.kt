/*
 * Holds four activity counters read from JSON by Gson, two for name-correction records and two for
 * user corrections.
 */
package org.welraria.mobile.client.user.dto

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys contain dots, spaces and hyphens, which plain Kotlin property names
 * cannot carry.
 */
data class ActivitiesDto(
    @SerializedName("EnhanceImageRecords-Name Correction.fixed")
    val nameCorrectionFixed: Int,
    @SerializedName("EnhanceImageRecords-Name Correction.reviewed")
    val nameCorrectionReviewed: Int,
    @SerializedName("user.corrections.fixed")
    val userCorrectionsFixed: Int,
    @SerializedName("user.corrections.reviewed")
    val userCorrectionsReviewed: Int
)
