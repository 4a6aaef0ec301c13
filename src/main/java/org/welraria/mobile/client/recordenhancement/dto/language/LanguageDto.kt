/*
 * Holds a language's code and name, with its countries as PlaceDto entries that default to an
 * empty list.
 */
package org.welraria.mobile.client.recordenhancement.dto.language

import org.welraria.mobile.client.recordenhancement.dto.place.PlaceDto

data class LanguageDto(
    val code: String,
    val name: String,
    val countries: List<PlaceDto> = emptyList()
)
