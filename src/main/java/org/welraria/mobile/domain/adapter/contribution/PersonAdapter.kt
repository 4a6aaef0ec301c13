package org.welraria.mobile.domain.adapter.contribution

import org.welraria.mobile.client.person.PersonDto
import org.welraria.mobile.data.persistence.person.PersonEntity
import org.welraria.mobile.domain.model.contribution.GenderType
import org.welraria.mobile.domain.model.contribution.PersonModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

/**
 * Adapter for mapping between PersonEntity, PersonDto, and PersonModel.
 */
object PersonAdapter : DomainAdapter<PersonModel, PersonDto, PersonEntity> {

    /**
     * Converts a PersonModel to a PersonEntity.
     * Not implemented.
     *
     * @param domain The PersonModel object.
     */
    override fun toEntity(domain: PersonModel): PersonEntity {
        TODO("Not yet implemented")
    }

    /**
     * Converts a PersonModel to a PersonDto.
     * Not implemented.
     *
     * @param domain The PersonModel object.
     */
    override fun toDto(domain: PersonModel): PersonDto {
        TODO("Not yet implemented")
    }

    /**
     * Converts a PersonDto to a PersonEntity.
     *
     * @param dto The PersonDto object.
     * @return The corresponding PersonEntity.
     */
    override fun toEntityFromDto(dto: PersonDto): PersonEntity {
        return PersonEntity(
            pid = dto.id,
            displayName = dto.displayName,
            gender = dto.gender,
            lifespan = dto.lifespan,
            portraitUrl = dto.portraitUrl?.let { "$it?${dto.portraitModifiedTime}" }
        )
    }

    /**
     * Converts a PersonEntity to a PersonModel.
     *
     * @param entity The PersonEntity object.
     * @return The corresponding PersonModel.
     */
    override fun toDomainFromEntity(entity: PersonEntity): PersonModel {
        // valueOf throws on a name that matches no constant; runCatching turns that, and a null
        // gender, into GenderType.UNKNOWN, so stored values must use the exact enum names.
        return PersonModel(
            displayName = entity.displayName,
            gender = runCatching { entity.gender?.let { GenderType.valueOf(it) } }.getOrNull()
                ?: GenderType.UNKNOWN,
            lifespan = entity.lifespan,
            pid = entity.pid,
            portraitUrl = entity.portraitUrl
        )
    }

    /**
     * Converts a PersonDto to a PersonModel.
     * Not implemented.
     *
     * @param dto The PersonDto object.
     */
    override fun toDomainFromDto(dto: PersonDto): PersonModel {
        TODO("Not yet implemented")
    }
}
