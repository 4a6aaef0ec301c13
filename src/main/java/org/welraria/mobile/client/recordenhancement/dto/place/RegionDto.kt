/*
 * Holds a region's String code and name, plus a parentCode Long that stays reassignable after
 * construction.
 */
package org.welraria.mobile.client.recordenhancement.dto.place

data class RegionDto(
    val code: String,
    var parentCode: Long,
    val name: String
)
