/*
 * Formats chart labels: bar values become locale-grouped numbers, and each axis position becomes
 * the label of the activity whose sequence number equals it. Set activities before the chart draws
 * its axis.
 */
package org.welraria.mobile.indexing.review.contributions

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import java.util.Locale
import org.welraria.mobile.domain.model.ActivityModel

internal class StringValueFormatter : ValueFormatter() {
    var activities: List<ActivityModel> = listOf()
    val integerFormat: DecimalFormat =
        DecimalFormat.getInstance(Locale.getDefault()) as DecimalFormat

    init {
        with(integerFormat) {
            // In an English locale this formats 12345 as "12,345", and a whole value has no
            // trailing separator.
            isDecimalSeparatorAlwaysShown = false
            isGroupingUsed = true
        }
    }

    override fun getBarLabel(barEntry: BarEntry?): String {
        return integerFormat.format(barEntry?.y)
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // This compares floats exactly, so position 3.0 matches sequence number 3; with no match
        // the label is empty.
        val activity = activities.firstOrNull { it.sequenceNumber.toFloat() == value }
        return activity?.label ?: ""
    }
}
