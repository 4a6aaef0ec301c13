package org.welraria.mobile.domain.adapter.contribution

import org.welraria.mobile.client.user.dto.ContributionDto
import org.welraria.mobile.data.persistence.contributions.place.ContributionEntity
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionEntity
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionsEntity
import org.welraria.mobile.domain.model.contribution.ContributionModel
import org.welraria.mobile.domain.model.contribution.ContributionType
import org.welraria.mobile.domain.model.contribution.PlaceContributionModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

/**
 * Adapter for converting between PlaceContributionModel, ContributionDto, and PlaceContributionsEntity.
 */
object PlaceContributionAdapter :
    DomainAdapter<PlaceContributionModel, ContributionDto, PlaceContributionsEntity> {
    /**
     * Converts a PlaceContributionModel to PlaceContributionsEntity.
     * Not implemented.
     */
    override fun toEntity(domain: PlaceContributionModel): PlaceContributionsEntity {
        throw NotImplementedError("toEntity NotImplemented Error")
    }
    /**
     * Converts a PlaceContributionModel to ContributionDto.
     * Not implemented.
     */
    override fun toDto(domain: PlaceContributionModel): ContributionDto {
        throw NotImplementedError("toDto NotImplemented Error")
    }
    /**
     * Converts a ContributionDto to PlaceContributionsEntity.
     *
     * @param dto The ContributionDto to convert.
     * @return The corresponding PlaceContributionsEntity.
     */
    override fun toEntityFromDto(dto: ContributionDto): PlaceContributionsEntity {
        // One DTO becomes one place holding a single contribution; a place with several
        // contribution types needs several DTOs merged elsewhere.
        return PlaceContributionsEntity(
            PlaceContributionEntity(
                dto.cisId,
                dto.countryISO3Code,
                dto.localeCode,
                dto.localizedPlaceName,
                dto.placeRepId,
                dto.placeType
            ),
            listOf(
                ContributionEntity(
                    dto.placeRepId,
                    dto.contributionType,
                    dto.count,
                )
            )
        )
    }
    /**
     * Converts a PlaceContributionsEntity to PlaceContributionModel.
     *
     * @param entity The PlaceContributionsEntity to convert.
     * @return The corresponding PlaceContributionModel.
     */
    override fun toDomainFromEntity(entity: PlaceContributionsEntity): PlaceContributionModel {
        // A null country code becomes an empty string, while localizedPlaceName passes through
        // unchanged.
        return PlaceContributionModel(
            entity.placeContribution.countryISO3Code ?: "",
            entity.placeContribution.localizedPlaceName,
            entity.contributions.map {
                // Each stored contribution maps to one model in the same order; an empty list
                // gives a place with no contributions.
                ContributionModel(
                    contributionType = runCatching { it.contributionType?.let { type -> ContributionType.valueOf(type) } }.getOrNull() ?: ContributionType.UNKNOWN,
                    count = it.count
                )
            })
    }
    /**
     * Converts a ContributionDto to PlaceContributionModel.
     * Not implemented.
     */
    override fun toDomainFromDto(dto: ContributionDto): PlaceContributionModel {
        throw NotImplementedError("toDomainFromDto NotImplemented Error")
    }
}
