/*
 * Backs a review screen: it loads the task for the artifact id held in saved state, exposes the
 * engine state as LiveData, and forwards the user's flags, text edits and task completion to the
 * task repository. The submit methods read the entry from `reviewState`, so they depend on it
 * having a current value. Field flags are kept in a saved-state Bundle until `submitFieldFlags`
 * sends and clears them.
 */
package org.welraria.mobile.indexing.review.review

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.domain.model.TaskModel
import org.welraria.mobile.domain.repository.TaskRepository
import org.welraria.mobile.indexing.review.photo.ReviewEngineBaseViewModel
import org.welraria.mobile.indexing.review.review.flag.FlagDialogType
import org.welraria.mobile.indexing.review.util.NonNullSavedStateItem
import org.welraria.mobile.indexing.review.util.SafeArgsSavedStateItem

@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val appAnalytics: AppAnalytics,
    internal val taskRepository: TaskRepository,
    savedStateHandle: SavedStateHandle,
    appDataStore: AppDataStore,
) : ReviewEngineBaseViewModel(savedStateHandle, appDataStore) {
    /**
     * Pending flags, each keyed by the id later passed to `submitNotPerson`, with a
     * `FlagDialogType` parcelable as the value. Kept in the saved-state handle under
     * FIELD_FLAGS_BUNDLE and starting as an empty Bundle.
     */
    val fieldFlagsBundle = NonNullSavedStateItem(savedStateHandle, FIELD_FLAGS_BUNDLE, Bundle())

    private val artifactIdSS: SafeArgsSavedStateItem<String> =
        SafeArgsSavedStateItem(savedStateHandle, ARTIFACT_ID_KEY)

    /**
     * Lazily starts the engine flow on the first subscriber and keeps it for the life of
     * viewModelScope. `value` is null until something has been emitted.
     */
    val reviewState: LiveData<ReviewEngineState> =
        engineStateFlow.shareIn(viewModelScope, SharingStarted.Lazily).asLiveData()

    /**
     * distinctUntilChanged stops the same artifact id from reloading the task flow. The repository
     * runs on IO, and null tasks are dropped.
     */
    override val initialTaskFlow: Flow<TaskModel> =
        artifactIdSS.flow
            .distinctUntilChanged()
            .transform { emitAll(taskRepository.getTaskFlow(it)) }
            .flowOn(Dispatchers.IO)
            .filterNotNull()

    fun submitFieldFlags(): Job =
        CoroutineScope(Dispatchers.Default).launch {
            // If no entry is loaded yet, this throws inside the coroutine, and the flags are
            // neither submitted nor cleared.
            val entry =
                requireNotNull(reviewState.value?.engineInfo?.entry) {
                    "$LOG_TAG, Entry was null when submitting field flags"
                }
            fieldFlagsBundle.value.also {
                for (key in it.keySet()) {
                    val flag = it.getParcelable<FlagDialogType>(key)
                    if (flag != null) {
                        // Only NOT_A_PERSON is sent. For example, {"a": NOT_A_PERSON, "b": another
                        // type} gives one call, `submitNotPerson("a", partitionKey)`, and "b" is
                        // skipped.
                        when (flag) {
                            FlagDialogType.NOT_A_PERSON -> {
                                taskRepository.submitNotPerson(
                                    key,
                                    entry.partitionKey
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
            // Cleared after every key is handled, so a later call does not send the same flags
            // again.
            fieldFlagsBundle.value.clear()
        }

    fun submitTask(): Job =
        CoroutineScope(Dispatchers.Default).launch {
            taskRepository.finishTask(artifactIdSS.value, false, "Name Correction")
        }

    fun submitText(text: String, rmsId: String?) {
        reviewState.value?.engineInfo?.entry?.let { entry ->
            val isDifferent = entry.firstFieldValueText != text
            if (isDifferent) {
                appAnalytics.trackAction("review: name edit", rmsId = rmsId)
            }
            CoroutineScope(Dispatchers.Default).launch {
                val valueRelId = entry.firstFieldValueLocalId
                val state = getTaskState() ?: "Name Correction"
                taskRepository.submitText(
                        valueRelId,
                        text,
                        entry.id,
                        entry.partitionKey,
                        isDifferent,
                        state
                )
            }
        }
        // Runs even when no entry was loaded, and without waiting for the launched submit to
        // finish.
        requestNextEntry()
    }
}

internal val LOG_TAG = ReviewViewModel::class.simpleName
private const val ARTIFACT_ID_KEY = "artifactId"
private const val FIELD_FLAGS_BUNDLE = "fieldFlagsBundle"
