/*
 * Holds one temple reward card's data, with paging fields and a person that can be replaced after
 * construction.
 */
package org.welraria.mobile.domain.model.contribution

/**
 * Equality and hashCode include the var fields, so changing them changes both.
 */
data class TempleRewardCardModel(
	val contributionTime: String,
	val contributionType: ContributionType,
	val completionDate: String,
	val ordinanceType: String,
	val personId: String,
	val sourceAttachTime: String? = null,
	val templeCode: String,
	val templeImageId: String? = null,
	var templeImageUrl: String? = null,
	var templeName: String? = null,
	val pageNumber: Int,
	val lastPage: Boolean,
	var person: PersonModel,
)
