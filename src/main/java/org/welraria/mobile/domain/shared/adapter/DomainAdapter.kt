package org.welraria.mobile.domain.shared.adapter

/**
 * Maps one concept between three forms: DOMAIN for app logic, DTO for the network, ENTITY for
 * storage. Every direction except ENTITY to DTO is declared here.
 */
interface DomainAdapter<DOMAIN, DTO, ENTITY> {
    /**
     * Converts [ENTITY] to [DOMAIN].
     *
     * @param entity [ENTITY]
     */
    fun toDomainFromEntity(entity: ENTITY): DOMAIN

    /**
     * Converts [DTO] to [DOMAIN].
     *
     * @param dto [DTO]
     */
    fun toDomainFromDto(dto: DTO): DOMAIN

    /**
     * Converts [DOMAIN] to [ENTITY].
     *
     * @param domain [DOMAIN]
     */
    fun toEntity(domain: DOMAIN): ENTITY

    /**
     * Converts [DTO] to [ENTITY].
     *
     * @param dto [DTO]
     */
    fun toEntityFromDto(dto: DTO): ENTITY

    /**
     * Converts [DOMAIN] to [DTO].
     *
     * @param domain [DOMAIN]
     */
    fun toDto(domain: DOMAIN): DTO
}
