/*
 * Turns repository statistics into screen state for a contributions view by combining the stats
 * flow with two user selections, period and activity type, into one StatsData stream. The
 * selections live in the SavedStateHandle under fixed keys, so they survive process recreation.
 * Busy and error flows pass straight through as LiveData. refresh drives a reload that reaches
 * observers through the same database flow.
 */
package org.welraria.mobile.indexing.review.contributions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.model.ActivityModel
import org.welraria.mobile.domain.model.ActivityTypeModel
import org.welraria.mobile.domain.model.PeriodModel
import org.welraria.mobile.domain.model.StatisticsModel
import org.welraria.mobile.domain.repository.StatisticsRepository
import org.welraria.mobile.indexing.review.util.NonNullSavedStateItem

private val LOG_TAG = NameContributionsViewModel::class.simpleName
private const val SELECTED_PERIOD_KEY = "SELECTED_PERIOD_KEY"
private const val SELECTED_ACTIVITY_KEY = "SELECTED_ACTIVITY_KEY"

@HiltViewModel
class NameContributionsViewModel @Inject constructor(
	statisticsRepository: StatisticsRepository,
	savedStateHandle: SavedStateHandle
) : ViewModel() {

	private val statisticsFlowResponse: DatabaseFlowResponse<StatisticsModel?, Unit> =
		statisticsRepository.statisticsFlowResponse

	/**
	 * When nothing is stored under the key yet, the selection starts at MONTHLY, and the activity
	 * type below starts at NAMES_REVIEWED.
	 */
	private val selectedPeriodSS = NonNullSavedStateItem(savedStateHandle, SELECTED_PERIOD_KEY, PeriodModel.MONTHLY)
	private val selectedActivityTypeSS =
		NonNullSavedStateItem(savedStateHandle, SELECTED_ACTIVITY_KEY, ActivityTypeModel.NAMES_REVIEWED)

	/**
	 * Emits again whenever the stats or either selection changes, but only after all three flows
	 * have emitted once. asLiveData collects only while the LiveData has active observers.
	 */
	val statsData: LiveData<StatsData> = combine(statisticsFlowResponse.dbFlow, selectedPeriodSS.flow, selectedActivityTypeSS.flow) {
			sm, p, at ->
		Log.d(LOG_TAG, "New combination: period=$p, activityType=$at, stats=$sm")
		// A null model, such as before the first load, gives a total of 0 and an empty list rather
		// than no emission.
		val grandTotal = sm?.getTotal(at) ?: 0
		// The list is keyed by period, while the total above depends only on the activity type.
		val list = sm?.stats?.get(p) ?: emptyList()
		StatsData(grandTotal, list, p, at)
	}.asLiveData()

	val isBusy: LiveData<Boolean> = statisticsFlowResponse.busyFlow.asLiveData()
	val error: LiveData<Unit?> = statisticsFlowResponse.errorFlow.asLiveData()

	data class StatsData(
		val allTimeActivityTotal: Int,
		val activities: List<ActivityModel>,
		val period: PeriodModel,
		val activityType: ActivityTypeModel
	)

	/**
	 * The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is cleared;
	 * the returned Job lets callers wait for or cancel it.
	 */
	fun refresh(expire: Boolean): Job = viewModelScope.launch {
		statisticsFlowResponse.refresh(expire)
	}
}
