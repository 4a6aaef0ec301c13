/*
 * Four counts of fixed and reviewed name and user corrections.
 */
package org.welraria.mobile.data.persistence.statistics

data class ActivitiesData(
    val nameCorrectionFixed: Int,
    val nameCorrectionReviewed: Int,
    val userCorrectionsFixed: Int,
    val userCorrectionsReviewed: Int,
)
