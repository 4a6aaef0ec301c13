package org.welraria.mobile.domain.adapter.contribution

import org.welraria.mobile.client.user.dto.TempleRewardCardDto
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardEntity
import org.welraria.mobile.domain.model.contribution.ContributionType
import org.welraria.mobile.domain.model.contribution.PersonModel
import org.welraria.mobile.domain.model.contribution.TempleRewardCardModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

object TempleRewardCardsAdapter :
    DomainAdapter<TempleRewardCardModel, TempleRewardCardDto, TempleRewardCardEntity> {
    override fun toEntity(domain: TempleRewardCardModel): TempleRewardCardEntity {
        TODO("Not yet implemented")
    }

    override fun toDto(domain: TempleRewardCardModel): TempleRewardCardDto {
        TODO("Not yet implemented")
    }

    override fun toEntityFromDto(dto: TempleRewardCardDto): TempleRewardCardEntity {
        TODO("Not yet implemented")
    }

    /**
     * Each stored row becomes one model. The contribution type string is resolved through
     * fromTypeString, and person is always a default PersonModel, because the entity does not
     * carry person details.
     */
    override fun toDomainFromEntity(entity: TempleRewardCardEntity): TempleRewardCardModel =
        TempleRewardCardModel(
            contributionTime = entity.contributionTime,
            contributionType = ContributionType.fromTypeString(entity.contributionType),
            completionDate = entity.completionDate,
            ordinanceType = entity.ordinanceType,
            personId = entity.personId,
            sourceAttachTime = entity.sourceAttachTime,
            templeCode = entity.templeCode,
            templeImageId = entity.templeImageId,
            templeImageUrl = entity.templeImageUrl,
            templeName = entity.templeName,
            pageNumber = entity.pageNumber,
            lastPage = entity.lastPage,
            person = PersonModel(),
        )

    override fun toDomainFromDto(dto: TempleRewardCardDto): TempleRewardCardModel {
        TODO("Not yet implemented")
    }


    /**
     * This returns null when dto.ordinances is null and an empty list when it is empty. For
     * example, a DTO with three ordinances gives three entities with the same personId,
     * contribution time and type. Each of the three keeps its own temple, ordinance type and
     * completion date. The pageNumber and lastPage arguments are copied onto every entity.
     */
    fun toEntityListFromDto(
        dto: TempleRewardCardDto,
        pageNumber: Int,
        lastPage: Boolean
    ): List<TempleRewardCardEntity>? =
        dto.ordinances?.map {
            // A missing contributionTime or completionDate is stored as an empty string. The other
            // fields are copied as they are from the DTO or the ordinance.
            TempleRewardCardEntity(
                contributionTime = dto.contributionTime ?: "",
                contributionType = dto.contributionType,
                completionDate = it.completionDate ?: "",
                ordinanceType = it.ordinanceType,
                personId = dto.personId,
                sourceAttachTime = dto.sourceAttachTime,
                templeCode = it.templeCode,
                templeImageId = it.templeImageId,
                templeName = it.templeName,
                pageNumber = pageNumber,
                lastPage = lastPage
            )
        }
}
