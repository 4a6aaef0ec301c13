package org.welraria.mobile.indexing.review.contributions

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import org.welraria.mobile.domain.model.ActivityTypeModel
import org.welraria.mobile.domain.model.getTotal
import org.welraria.mobile.extensions.observeNotNulls
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentContributionsNameBinding
import org.welraria.mobile.indexing.review.util.viewBinding

/**
 * Shows the user's reviewed-name contributions as a total and a bar chart.
 */
@AndroidEntryPoint
class NameContributionsFragment :
    Hilt_NameContributionsFragment(R.layout.fragment_contributions_name) {
    /**
     * Bound through the viewBinding delegate from the fragment's view, so it should only be used
     * while that view exists, from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentContributionsNameBinding::bind)
    private val viewModel by viewModels<NameContributionsViewModel>()
    /**
     * One formatter serves both the bar value labels and the X-axis labels. Its activities list is
     * filled only in displayGraph, so X-axis labels depend on the latest statsData.
     */
    private val stringValueFormatter = StringValueFormatter()

    /** @inheritDoc */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chart is styled before the observers are attached, so the first statsData emission
        // draws into an already configured chart.
        configureChart(binding.statsBarChart)

        binding.swipeRefresh.setOnRefreshListener {
            // A swipe only asks the view model to reload. The spinner is switched off later by the
            // isBusy observer, not here.
            viewModel.refresh(expire = true)
        }

        observeLiveData()
    }

    /**
     * Observe the statsData, busy and error [LiveData] streams.
     */
    private fun observeLiveData() {
        viewModel.isBusy.observe(viewLifecycleOwner) { isBusy ->
            binding.swipeRefresh.isRefreshing = isBusy
        }

        // Each error shows a short Snackbar and does not retry.
        viewModel.error.observeNotNulls(viewLifecycleOwner) {
            // requireView throws if the fragment has no view. runCatching turns that, or any other
            // Snackbar failure, into a Crashlytics report instead of a crash.
            runCatching {
                Snackbar.make(requireView(), R.string.completion_dialog_error, Snackbar.LENGTH_SHORT)
                    .show()
            }.onFailure { exception ->
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Error showing Snackbar", exception))
            }
        }

        // Each emission updates the all-time count label and then rebuilds the whole chart from
        // scratch.
        viewModel.statsData.observe(viewLifecycleOwner) { statsData ->
            binding.countLabel.text = stringValueFormatter.integerFormat.format(
                statsData.allTimeActivityTotal
            )

            displayGraph(statsData)
        }
    }

    private fun displayGraph(statsData: NameContributionsViewModel.StatsData) {
        // One bar per activity, placed at its sequenceNumber on X. The bar height is its
        // NAMES_REVIEWED count, and an activity with no such count gets a zero-height bar.
        val barEntries = statsData.activities.map { activity ->
            BarEntry(
                activity.sequenceNumber,
                activity.counts[ActivityTypeModel.NAMES_REVIEWED]?.toFloat() ?: 0f
            )
        }

        val dataSet: BarDataSet

        with(BarDataSet(barEntries, "Data Set Label")) {
            // The data set is captured here so it can be used after the with block closes.
            dataSet = this
            setDrawIcons(false)

            setGradientColor(
                requireContext().getColor(R.color.bar_chart_start),
                requireContext().getColor(R.color.bar_chart_end)
            )

            setDrawValues(true)

            // The formatter's list must be replaced before the new data is drawn, or value and
            // X-axis labels would read the previous statsData.
            stringValueFormatter.activities = statsData.activities
            valueFormatter = stringValueFormatter
        }

        val typedValue = TypedValue()
        // Resolves the theme's colorOnSurface so value text matches the current theme.
        // resolveRefs=true makes typedValue.data the final color.
        requireContext().theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
        val color = typedValue.data

        // Scale the Y axis
        val maxValue = statsData.activities.getTotal(statsData.activityType)
        // The ceiling comes from the total across all activities, not the tallest bar, with 50%
        // headroom and a floor of 5. For example, a total of 7 gives 10.5, which rounds to 11. A
        // total of 2 gives 3, which is raised to 5.
        val maxScale = (maxValue * Y_INCREASE_FACTOR)
            .coerceAtLeast(Y_MIN_CEILING)
            .roundToInt()
            .toFloat()

        binding.statsBarChart.axisLeft.axisMaximum = maxScale
        binding.statsBarChart.data = BarData(listOf(dataSet))
        // Set after data is assigned, because it applies to the data sets of the BarData just
        // attached.
        binding.statsBarChart.data.setValueTextColor(color)
        binding.statsBarChart.animateXY(
            X_ANIMATION_TIME_MILLIS,
            Y_ANIMATION_TIME_MILLIS,
            Easing.EaseInOutQuad
        )
        // Forces a redraw with the new data and axis range.
        binding.statsBarChart.invalidate()
    }

    private fun configureChart(chart: BarLineChartBase<*>) {
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.colorOnSurface, typedValue, true)
        val color = typedValue.data

        with(chart) {
            description.isEnabled = false
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            setNoDataTextColor(color)

            with(axisLeft) {
                removeAllLimitLines()
                setDrawAxisLine(false)
                // A step of 1 keeps left-axis labels on whole counts.
                granularity = GRANULARITY
                // Bars grow from zero, matching the zero-based ceiling computed in displayGraph.
                axisMinimum = 0f
                textColor = color
            }

            with(xAxis) {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                axisLineColor = requireContext().getColor(R.color.gray50)
                gridColor = requireContext().getColor(R.color.gray50)
                textColor = color
                granularity = GRANULARITY
                valueFormatter = stringValueFormatter
            }

            axisRight.isEnabled = false
            legend.isEnabled = false
        }
    }
}

private const val GRANULARITY: Float = 1.0f
/**
 * Multiplier that adds headroom above the total when scaling the Y axis.
 */
private const val Y_INCREASE_FACTOR: Float = 1.5f
/**
 * Lowest Y-axis ceiling, so small totals still get a readable scale.
 */
private const val Y_MIN_CEILING: Float = 5.0f

private const val X_ANIMATION_TIME_MILLIS = 500
private const val Y_ANIMATION_TIME_MILLIS = 750
