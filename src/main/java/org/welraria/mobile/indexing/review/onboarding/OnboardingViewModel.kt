/*
 * Drives the onboarding walk-through on top of the review engine. The current step is kept through
 * NonNullSavedStateItem under STEP_KEY, starts at 1 and rises by one with each nextStep call. Each
 * step or engine-state change is combined into an OnboardingState for the UI. The exception is
 * steps 5 and 9 outside their batch, which call requestNextEntry instead of emitting. The engine's
 * starting task comes from the repository's onboarding task flow.
 */
package org.welraria.mobile.indexing.review.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.domain.model.TaskModel
import org.welraria.mobile.domain.repository.TaskRepository
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel
import org.welraria.mobile.indexing.review.util.NonNullSavedStateItem

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val taskRepository: TaskRepository,
    savedStateHandle: SavedStateHandle,
    appDataStore: AppDataStore,
) : ReviewEngineBaseViewModel(savedStateHandle, appDataStore) {

    val stepSS = NonNullSavedStateItem(savedStateHandle, STEP_KEY, 1)
    /**
     * shareIn starts the combined flow only on first collection and keeps one upstream in
     * viewModelScope, so the requestNextEntry side effect runs once instead of once per observer.
     */
    val onboardingStateLiveData: LiveData<OnboardingState> =
        // Steps 5 and 9 only apply to batch 1 and batch 2; elsewhere skip to the next entry.
        stepSS.flow.combineTransform(engineStateFlow) { step, currentState ->
            if ((step == 5 && currentState.engineInfo.reviewEngineSavedState.batchIndex != 1)
                || (step == 9 && currentState.engineInfo.reviewEngineSavedState.batchIndex != 2)) {
                // Nothing is emitted for a skipped step, so observers keep the last
                // OnboardingState. For example, step 5 on batch 2 shows the step-4 state
                // meanwhile.
                requestNextEntry()
            } else {
                emit(OnboardingState(currentState, step))
            }
        }.shareIn(viewModelScope, SharingStarted.Lazily).asLiveData()

    fun nextStep() {
        // No upper bound is applied here.
        stepSS.value++
    }

    /**
     * Null emissions are dropped, so the engine only ever receives a real onboarding task.
     */
    override val initialTaskFlow: Flow<TaskModel> = taskRepository.getOnboardingTaskFlow().filterNotNull()

    data class OnboardingState(val reviewState: ReviewEngineBaseViewModel.ReviewEngineState, val step: Int)
}
