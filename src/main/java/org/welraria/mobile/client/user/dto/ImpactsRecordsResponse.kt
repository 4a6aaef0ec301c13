/*
 * Wraps one page of ImpactsRecordDto items with paging data, defaulting to a single first and last
 * page 0 of size 20.
 */
package org.welraria.mobile.client.user.dto

data class ImpactsRecordsResponse(
  val content: List<ImpactsRecordDto>,
  val empty: Boolean = false,
  val first: Boolean = true,
  val last: Boolean = true,
  val number: Int = 0,
  val numberOfElements: Int = 20,
  val pageable: ImpactsPageableDto,
  val size: Int = 20,
  val sort: ImpactsSortDto
)
