/*
 * Time periods that key StatisticsModel.stats; getTotal reads only the ALL_TIME entry.
 */
package org.welraria.mobile.domain.model

enum class PeriodModel {
    DAILY, WEEKLY, MONTHLY, YEARLY, ALL_TIME
}
