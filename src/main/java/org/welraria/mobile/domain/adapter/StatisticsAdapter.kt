package org.welraria.mobile.domain.adapter

import org.welraria.mobile.client.user.dto.ActivitiesDto
import org.welraria.mobile.client.user.dto.ActivitySummaryDto
import org.welraria.mobile.client.user.dto.PeriodDto
import org.welraria.mobile.client.user.dto.StatisticsResponse
import org.welraria.mobile.data.persistence.statistics.ActivitiesData
import org.welraria.mobile.data.persistence.statistics.ActivitySummaryData
import org.welraria.mobile.data.persistence.statistics.ActivitySummaryEntity
import org.welraria.mobile.data.persistence.statistics.PeriodData
import org.welraria.mobile.data.persistence.statistics.StatisticsEmb
import org.welraria.mobile.data.persistence.statistics.StatisticsEntity
import org.welraria.mobile.domain.model.ActivityModel
import org.welraria.mobile.domain.model.ActivityTypeModel
import org.welraria.mobile.domain.model.PeriodModel
import org.welraria.mobile.domain.model.StatisticsModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

object StatisticsAdapter : DomainAdapter<StatisticsModel, StatisticsResponse, StatisticsEntity> {

    /**
     * The all-time summary always gets sequence number 0, and lruTime records the wall-clock
     * milliseconds at conversion, not any time taken from the response.
     */
    override fun toEntityFromDto(dto: StatisticsResponse): StatisticsEntity =
        StatisticsEntity(
            allTime = toDataFromDto(dto.stats.allTime, 0),
            calendar = dto.stats.calendar,
            creationTime = dto.stats.creationTime,
            timezone = dto.stats.timezone,
            user = dto.stats.user,
            lruTime = System.currentTimeMillis(),
        )

    /**
     * periodDto's name must match a PeriodData constant exactly, or valueOf throws
     * IllegalArgumentException.
     */
    fun toEntityFromDto(
        dto: ActivitySummaryDto,
        periodDto: PeriodDto,
        statisticsEntityId: Long,
        sequenceNumber: Int,
    ): ActivitySummaryEntity = ActivitySummaryEntity(
        statisticsId = statisticsEntityId,
        period = PeriodData.valueOf(periodDto.name),
        activitySummary = toDataFromDto(dto, sequenceNumber),
    )

    /**
     * A null label is stored as an empty string.
     */
    private fun toDataFromDto(dto: ActivitySummaryDto, sequenceNumber: Int): ActivitySummaryData =
        ActivitySummaryData(
            activities = toDataFromDto(dto.activities),
            label = dto.label.orEmpty(),
            sequenceNumber = sequenceNumber,
        )

    private fun toDataFromDto(dto: ActivitiesDto): ActivitiesData =
        ActivitiesData(
            nameCorrectionFixed = dto.nameCorrectionFixed,
            nameCorrectionReviewed = dto.nameCorrectionReviewed,
            userCorrectionsFixed = dto.userCorrectionsFixed,
            userCorrectionsReviewed = dto.userCorrectionsReviewed,
        )

    // Combines the all-time statistics with the per-period activity summaries
    fun toDomainFromEmb(emb: StatisticsEmb): StatisticsModel =
        StatisticsModel(
            toStatsFromEntity(emb.statisticsEntity) + toStatsFromEntities(emb.activitySummaries),
        )

    /**
     * The single all-time summary becomes a one-element list under ALL_TIME.
     */
    private fun toStatsFromEntity(entity: StatisticsEntity): Map<PeriodModel, List<ActivityModel>> =
        mapOf(PeriodModel.ALL_TIME to listOf(toDomainFromData(entity.allTime)))

    private fun toStatsFromEntities(entities: List<ActivitySummaryEntity>): Map<PeriodModel, List<ActivityModel>> =
        entities
            .groupBy { it.period }
            .map { (periodData: PeriodData, entities: List<ActivitySummaryEntity>) ->
                PeriodModel.valueOf(periodData.name) to entities.map { toDomainFromData(it.activitySummary) }
            }
            .toMap()

    private fun toDomainFromData(data: ActivitySummaryData): ActivityModel =
        ActivityModel(
            counts = toDomainFromData(data.activities),
            label = data.label,
            sequenceNumber = data.sequenceNumber,
        )

    /**
     * Only the two name-correction counters become map entries, one per ActivityTypeModel key.
     */
    private fun toDomainFromData(data: ActivitiesData): Map<ActivityTypeModel, Int> =
        mapOf(
            ActivityTypeModel.NAMES_FIXED to data.nameCorrectionFixed,
            ActivityTypeModel.NAMES_REVIEWED to data.nameCorrectionReviewed,
        )

    @Deprecated(
        message = "Incorrect implementation",
        replaceWith = ReplaceWith("toDomainFromEmb(emb)"),
        level = DeprecationLevel.ERROR,
    )
    override fun toDomainFromEntity(entity: StatisticsEntity): StatisticsModel =
        throw NotImplementedError("Incorrect implementation usage: toDomainFromEntity, use toDomainFromEmb")

    /**
     * HIDDEN keeps callers from resolving this override on the adapter, but a call through the
     * DomainAdapter interface still reaches it and throws.
     */
    @Deprecated("Won't implement", level = DeprecationLevel.HIDDEN)
    override fun toEntity(domain: StatisticsModel): StatisticsEntity =
        throw NotImplementedError("Won't implement toEntity")

    @Deprecated("Won't implement", level = DeprecationLevel.HIDDEN)
    override fun toDto(domain: StatisticsModel): StatisticsResponse =
        throw NotImplementedError("Won't implement toDto")

    /**
     * Within this adapter, statistics reach the domain only through stored rows.
     */
    @Deprecated("Won't implement", level = DeprecationLevel.HIDDEN)
    override fun toDomainFromDto(dto: StatisticsResponse): StatisticsModel =
        throw NotImplementedError("Won't implement toDomainFromDto")
}
