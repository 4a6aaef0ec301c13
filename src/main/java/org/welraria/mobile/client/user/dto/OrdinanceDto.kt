/*
 * Describes one ordinance for a person at a temple; completion date, temple name and image id may
 * be null.
 */
package org.welraria.mobile.client.user.dto

data class OrdinanceDto(
  val completionDate: String? = null,
  val ordinanceType: String,
  val personId: String,
  val templeCode: String,
  val templeImageId: String? = null,
  val templeName: String? = null
)
