/*
 * Converts other-app records from the server DTO into stored entities and domain models, stamping
 * each with the current time; conversions from the model are hidden and throw.
 */
package org.welraria.mobile.domain.adapter

import java.util.Locale
import org.welraria.mobile.client.otherapps.dto.OtherAppDto
import org.welraria.mobile.data.persistence.otherapps.OtherAppEntity
import org.welraria.mobile.domain.model.OtherAppModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

object OtherAppAdapter: DomainAdapter<OtherAppModel, OtherAppDto, OtherAppEntity> {
    /**
     * Tags the entity with the three-letter ISO 639-2 code of the device's default locale; the
     * overload below lets the caller supply the code instead.
     */
    override fun toEntityFromDto(dto: OtherAppDto) = OtherAppEntity(dto.name, dto.packageName, dto.iconUrl, Locale.getDefault().isO3Language, System.currentTimeMillis())
    /**
     * An entity-built model keeps the stored lruTime, while a DTO-built model gets the current
     * time.
     */
    override fun toDomainFromEntity(entity: OtherAppEntity) = OtherAppModel(entity.name, entity.packageName, entity.iconUrl, entity.lruTime)
    override fun toDomainFromDto(dto: OtherAppDto) = OtherAppModel(dto.name, dto.packageName, dto.iconUrl, System.currentTimeMillis())

    fun toEntityFromDto(dto: OtherAppDto, languageCodeIso3: String) = OtherAppEntity(dto.name, dto.packageName, dto.iconUrl, languageCodeIso3, System.currentTimeMillis())

    @Deprecated(message = "Not implemented", level = DeprecationLevel.HIDDEN)
    override fun toEntity(domain: OtherAppModel): OtherAppEntity { throw NotImplementedError() }

    @Deprecated(message = "Not implemented", level = DeprecationLevel.HIDDEN)
    override fun toDto(domain: OtherAppModel): OtherAppDto { throw NotImplementedError() }
}
