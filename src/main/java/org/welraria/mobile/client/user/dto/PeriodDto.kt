/*
 * Lists the period choices, from DAILY up to ALL_TIME.
 */
package org.welraria.mobile.client.user.dto

enum class PeriodDto {
  DAILY,
  WEEKLY,
  MONTHLY,
  YEARLY,
  ALL_TIME
}
