package org.welraria.mobile.domain.model.contribution

/**
 * Represents the number of contributions of a specific type.
 *
 * @property contributionType The type of contribution (indexing, review, etc.)
 * @property count Number of contributions of this type
 */
data class ContributionModel(
    val contributionType: ContributionType,
    val count: Int,
)
