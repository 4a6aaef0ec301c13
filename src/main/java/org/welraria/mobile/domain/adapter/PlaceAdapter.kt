/*
 * Turns place and region records from server DTOs into stored entities and domain models; the
 * PlaceWithLanguages overload attaches the place's languages through LanguageAdapter, and
 * model-to-entity and model-to-DTO conversions are hidden and throw.
 */
package org.welraria.mobile.domain.adapter

import org.welraria.mobile.client.recordenhancement.dto.place.PlaceDto
import org.welraria.mobile.client.recordenhancement.dto.place.RegionDto
import org.welraria.mobile.data.persistence.place.PlaceEntity
import org.welraria.mobile.data.persistence.place.PlaceWithLanguages
import org.welraria.mobile.domain.model.PlaceModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

object PlaceAdapter: DomainAdapter<PlaceModel, PlaceDto, PlaceEntity> {
    /**
     * dto.code must parse as a Long or toLong throws NumberFormatException; a model built straight
     * from a DTO gets parent 0 and no languages.
     */
    override fun toDomainFromDto(dto: PlaceDto) = PlaceModel(dto.code.toLong(), 0L, dto.name, dto.iso3, emptyList())
    /**
     * Region entities keep the DTO's parent code and carry no iso3.
     */
    fun toEntityFromDto(dto: RegionDto) = PlaceEntity(dto.code.toLong(), dto.parentCode, dto.name, null)

    /**
     * A place stored from a PlaceDto gets parent -1, not the 0 given to a DTO-built model.
     */
    override fun toEntityFromDto(dto: PlaceDto) = PlaceEntity(dto.code.toLong(), -1L, dto.name, dto.iso3)

    /**
     * No language list is passed here; use the PlaceWithLanguages overload to fill it.
     */
    override fun toDomainFromEntity(entity: PlaceEntity) = PlaceModel(entity.repId, entity.parentRepId, entity.name, entity.iso3)
    fun toDomainFromEntity(placeWithLanguages: PlaceWithLanguages) = PlaceModel(placeWithLanguages.place.repId, placeWithLanguages.place.parentRepId, placeWithLanguages.place.name, placeWithLanguages.place.iso3, placeWithLanguages.languages.map(LanguageAdapter::toDomainFromEntity))

    @Deprecated(message = "Not implemented", level = DeprecationLevel.HIDDEN)
    override fun toEntity(domain: PlaceModel): PlaceEntity { throw NotImplementedError() }

    @Deprecated(message = "Not implemented", level = DeprecationLevel.HIDDEN)
    override fun toDto(domain: PlaceModel): PlaceDto { throw NotImplementedError() }
}
