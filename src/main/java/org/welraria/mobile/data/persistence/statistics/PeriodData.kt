/*
 * Lists the time spans an activity summary can cover, from daily to all-time.
 */
package org.welraria.mobile.data.persistence.statistics

enum class PeriodData {
    DAILY, WEEKLY, MONTHLY, YEARLY, ALL_TIME
}
