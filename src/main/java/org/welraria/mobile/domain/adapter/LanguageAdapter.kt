/*
 * Maps language records from the server DTO to the stored entity, and from the entity to the
 * domain model; the other conversions are hidden and throw if reached.
 */
package org.welraria.mobile.domain.adapter

import org.welraria.mobile.client.recordenhancement.dto.language.LanguageDto
import org.welraria.mobile.data.persistence.language.LanguageEntity
import org.welraria.mobile.domain.model.LanguageModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

object LanguageAdapter: DomainAdapter<LanguageModel, LanguageDto, LanguageEntity> {
    /**
     * Hidden from Kotlin callers of this object, but a call through the DomainAdapter type still
     * reaches it and throws NotImplementedError.
     */
    @Deprecated(message = "Not implemented", level = DeprecationLevel.HIDDEN)
    override fun toEntity(domain: LanguageModel): LanguageEntity { throw NotImplementedError() }
    @Deprecated(message = "Not implemented", level = DeprecationLevel.HIDDEN)
    override fun toDto(domain: LanguageModel): LanguageDto { throw NotImplementedError() }
    @Deprecated(message = "Not implemented", level = DeprecationLevel.HIDDEN)
    override fun toDomainFromDto(dto: LanguageDto): LanguageModel { throw NotImplementedError() }

    /**
     * Code and name are copied unchanged.
     */
    override fun toEntityFromDto(dto: LanguageDto) = LanguageEntity(dto.code, dto.name)
    override fun toDomainFromEntity(entity: LanguageEntity) = LanguageModel(entity.code, entity.name)
}
