package org.welraria.mobile.domain.adapter.contribution

import org.welraria.mobile.client.user.dto.ImpactsRecordDto
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordEntity
import org.welraria.mobile.domain.model.contribution.ContributionType
import org.welraria.mobile.domain.model.contribution.ImpactsRecordModel
import org.welraria.mobile.domain.model.contribution.PersonModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

object ImpactsRecordsAdapter :
    DomainAdapter<ImpactsRecordModel, ImpactsRecordDto, ImpactsRecordEntity> {
    override fun toEntity(domain: ImpactsRecordModel): ImpactsRecordEntity {
        TODO("Not yet implemented")
    }

    override fun toDto(domain: ImpactsRecordModel): ImpactsRecordDto {
        TODO("Not yet implemented")
    }

    /**
     * The DTO fields are passed by position, so their order must match ImpactsRecordEntity's
     * constructor parameters. If either side is reordered, values of the same type are silently
     * swapped.
     */
    override fun toEntityFromDto(dto: ImpactsRecordDto): ImpactsRecordEntity =
        ImpactsRecordEntity(
            dto.attachmentTimestamp,
            dto.contributionTimestamp,
            dto.contributionType,
            dto.contributorCisId,
            dto.recordARK,
            dto.treePersonEntityId,
            dto.pageNumber,
            dto.lastPage
        )


    /**
     * The stored type string is turned into a ContributionType through fromTypeString. The entity
     * has no person data, so person is always a fresh default PersonModel.
     */
    override fun toDomainFromEntity(entity: ImpactsRecordEntity): ImpactsRecordModel =
        ImpactsRecordModel(
            attachmentTimestamp = entity.attachmentTimestamp,
            contributionTimestamp = entity.contributionTimeStamp,
            contributionType = ContributionType.fromTypeString(entity.contributionType),
            contributorCisId = entity.contributorCisId,
            recordARK = entity.recordARK,
            treePersonEntityId = entity.treePersonEntityId,
            pageNumber = entity.pageNumber,
            lastPage = entity.lastPage,
            person = PersonModel()
        )


    override fun toDomainFromDto(dto: ImpactsRecordDto): ImpactsRecordModel {
        TODO("Not yet implemented")
    }
}
