/*
 * Holds a place's code, name and iso3 values, with a regions list that may be null.
 */
package org.welraria.mobile.client.recordenhancement.dto.place

data class PlaceDto(
    val code: String,
    val name: String,
    val iso3: String,
    val regions: List<RegionDto>?
) {
}
