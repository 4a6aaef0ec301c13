package org.welraria.mobile.domain.model.contribution

/**
 * Represents the contributions for a specific place.
 *
 * Groups all contributions that belong to a particular geographic place.
 *
 * @property countryCode Country code of the place
 * @property localizedPlaceName Human-readable name of the place
 * @property contributions List of contributions for this place
 */
data class PlaceContributionModel(
    val countryCode: String?,
    val localizedPlaceName: String,
    val contributions: List<ContributionModel> = emptyList()
)
