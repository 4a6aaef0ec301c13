/*
 * Sums the counts of one activity type across a period's ActivityModel list.
 */
package org.welraria.mobile.domain.model

data class StatisticsModel(val stats: Map<PeriodModel, List<ActivityModel>>) {
    fun getTotal(activityType: ActivityTypeModel): Int {
        return getActivityTotal(activityType, PeriodModel.ALL_TIME)
    }

    private fun getActivityTotal(activityType: ActivityTypeModel, period: PeriodModel): Int {
        // A missing period yields null, and the extension then returns 0.
        return stats[period].getTotal(activityType)
    }
}

fun List<ActivityModel>?.getTotal(activityType: ActivityTypeModel): Int {
    var count = 0
    this?.forEach {
        // An absent type adds 0, so counts of 2 and 3 give 5.
        count += it.counts[activityType] ?: 0
    }
    return count
}
