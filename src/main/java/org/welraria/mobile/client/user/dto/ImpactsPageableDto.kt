/*
 * Paging state that defaults to page 0, size 20 and paged; sort has no default and must always be
 * supplied.
 */
package org.welraria.mobile.client.user.dto

data class ImpactsPageableDto (
    val offset: Int = 0,
    val paged: Boolean = true,
    val pageNumber: Int = 0,
    val pageSize: Int = 20,
    val sort: ImpactsSortDto,
    val unpaged: Boolean = false
)
