/*
 * Holds one contribution count tied to a place, type and locale; only the country code may be
 * null.
 */
package org.welraria.mobile.client.user.dto

data class ContributionDto(
    val cisId: String,
    val contributionType: String,
    val count: Int,
    val countryISO3Code: String?,
    val localeCode: String,
    val localizedPlaceName: String,
    val placeRepId: Int,
    val placeType: String
)
