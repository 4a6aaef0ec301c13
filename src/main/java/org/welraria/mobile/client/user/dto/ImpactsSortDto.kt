/*
 * Sort flags for an impacts page, defaulting to sorted and non-empty.
 */
package org.welraria.mobile.client.user.dto

data class ImpactsSortDto(
  val empty: Boolean = false,
  val sorted: Boolean = true,
  val unsorted: Boolean = false,
)
