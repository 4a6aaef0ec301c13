/*
 * Moves a reviewer through the entries of a task one at a time, counting progress within batches.
 * Next and previous requests shift a saved task index and a saved batch index together.
 * engineStateFlow combines the task, those indices and the batch goal into a ReviewEngineState
 * that names the entry to show and any batch or task boundary crossed. The indices, the last batch
 * timestamp and the current entry text are kept in the SavedStateHandle so they survive process
 * recreation. Subclasses supply initialTaskFlow and collect engineStateFlow.
 */
package org.welraria.mobile.indexing.review.photo

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.domain.model.FieldElementModel
import org.welraria.mobile.domain.model.TaskModel
import org.welraria.mobile.indexing.review.util.NonNullSavedStateItem
import org.welraria.mobile.indexing.review.util.NullableSavedStateItem

private val LOG_TAG = ReviewEngineBaseViewModel::class.simpleName

/**
 * The key strings used below for the saved items match these constants, so both address the same
 * entries in the handle.
 */
const val REVIEW_ENGINE_SAVED_STATE = "reviewEngineSavedState"

private const val CURRENT_ENTRY_TEXT_KEY = "CURRENT_ENTRY_TEXT_KEY"
private const val BATCH_TIMESTAMP_KEY = "BATCH_TIMESTAMP_KEY"

/**
 * Default number of entries to load per batch.
 */
const val DEFAULT_BATCH_SIZE = 20

abstract class ReviewEngineBaseViewModel(
    savedStateHandle: SavedStateHandle,
    appDataStore: AppDataStore,
) : ViewModel() {

    data class ArtifactInfo(
        val artifactUrl: String?,
        val filePath: String?,
        val naturalGroupParentId: String?,
    )

    data class ReviewEngineInfo(
        val artifactInfo: ArtifactInfo,
        val entry: FieldElementModel,
        val reviewEngineSavedState: ReviewEngineSavedState,
        val batchSize: Int,
    )

    /**
     * writeToParcel and createFromParcel must keep the same order: taskIndex, batchIndex, then
     * freshState stored as 1 or 0.
     */
    data class ReviewEngineSavedState(
        var taskIndex: Int,
        var batchIndex: Int,
        val freshState: Boolean = false,
    ) : Parcelable {
        /**
         * Goes back to the task's first entry and marks the state fresh. batchIndex is kept.
         */
        fun newTaskState() = copy(taskIndex = 0, freshState = true)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(taskIndex)
            dest.writeInt(batchIndex)
            dest.writeInt(if (freshState) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewEngineSavedState> = object : Parcelable.Creator<ReviewEngineSavedState> {
                override fun createFromParcel(source: Parcel): ReviewEngineSavedState =
                    ReviewEngineSavedState(
                        taskIndex = source.readInt(),
                        batchIndex = source.readInt(),
                        freshState = source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ReviewEngineSavedState?> = arrayOfNulls(size)
            }
        }
    }

    enum class ReviewStatus {
        NEXT,
        TASK_END,
        BATCH_START,
        BATCH_END,
    }

    private data class BatchInfo(
        var size: Int,
        val timestamp: Long,
    )

    data class ReviewEngineState(
        val reviewStatus: ReviewStatus,
        val engineInfo: ReviewEngineInfo,
    )

    private val taskState = savedStateHandle.get<String?>("task")

    /**
     * Used when the data store has no batch goal.
     */
    internal val batchSize = savedStateHandle.get<Int>("batchSize") ?: 20
    private val previousTimestampSS = NullableSavedStateItem<Long>(savedStateHandle, "BATCH_TIMESTAMP_KEY")
    private val reviewEngineSS = NonNullSavedStateItem(
        savedStateHandle,
        "reviewEngineSavedState",
        ReviewEngineSavedState(0, 0, true)
    )
    val currentEntryTextSS = NullableSavedStateItem<String>(savedStateHandle, "CURRENT_ENTRY_TEXT_KEY")

    fun getTaskState() = taskState

    open fun requestPreviousEntry() {
        Log.d(LOG_TAG, "requestPreviousEntry")
        resetCurrentEntryText()
        changeIndicesBy(-1)
    }

    open fun requestNextEntry() {
        Log.d(LOG_TAG, "requestNextEntry")
        resetCurrentEntryText()
        changeIndicesBy(+1)
    }

    /**
     * Both indices move together, and the new state always has freshState false. From (task 5,
     * batch 3), +1 gives (6, 4).
     */
    private fun changeIndicesBy(amount: Int) {
        Log.d(LOG_TAG, "changeIndicesBy=$amount")
        val batchIndex = reviewEngineSS.value.batchIndex + amount
        val taskIndex = reviewEngineSS.value.taskIndex + amount
        reviewEngineSS.value = ReviewEngineSavedState(taskIndex = taskIndex, batchIndex = batchIndex)
    }

    private fun resetCurrentEntryText() {
        currentEntryTextSS.value = null
    }

    protected abstract val initialTaskFlow: Flow<TaskModel>

    /**
     * Wrapping initialTaskFlow in transform delays reading it until collection. Reading it while
     * this base class is being built would happen before the subclass had set it.
     */
    private val taskFlow = flowOf(Unit)
        .transform { emitAll(initialTaskFlow) }

    /**
     * Sharing means the timestamp is taken once per goal emission and every collector sees the
     * same value.
     */
    private val batchInfoFlow = appDataStore.goalItem.flow
        .map { BatchInfo(it ?: batchSize, System.currentTimeMillis()) }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    protected val engineStateFlow = combine(
        taskFlow,
        reviewEngineSS.flow,
        batchInfoFlow
    ) { taskModel, reviewEngineSavedState, batchInfo ->

        val isNewBatch =
            (previousTimestampSS.value != batchInfo.timestamp) && !reviewEngineSavedState.freshState

        // Saving the timestamp means only the first combination after a goal emission counts as a
        // new batch.
        previousTimestampSS.value = batchInfo.timestamp

        // Changes the saved-state object in place rather than assigning a new one.
        if (isNewBatch) {
            reviewEngineSavedState.batchIndex = 0
        }

        // Checked in this order, so being below the batch start wins over the batch end, and both
        // win over the end of the task.
        val reviewStatus = when {
            (reviewEngineSavedState.batchIndex < 0) -> ReviewStatus.BATCH_START
            (reviewEngineSavedState.batchIndex >= batchInfo.size) -> ReviewStatus.BATCH_END
            (reviewEngineSavedState.taskIndex >= taskModel.slsData.size) -> ReviewStatus.TASK_END
            else -> ReviewStatus.NEXT
        }

        // How far past the end either index went; both indices are pulled back by this amount
        val correctionNeeded = max(
            (reviewEngineSavedState.batchIndex - batchInfo.size).coerceAtLeast(0),
            (reviewEngineSavedState.taskIndex - taskModel.slsData.size).coerceAtLeast(0)
        )

        // Going back past the start of a batch is undone. From (batch 0, task 5), previous gives
        // (-1, 4), the status is BATCH_START, and underflow 1 restores (0, 5).
        val underflow = (-reviewEngineSavedState.batchIndex).coerceAtLeast(0)
        // slsData must be non-empty and the batch size positive; otherwise coerceIn gets an empty
        // range and throws. With batch size 20, a next step from (19, task 44) gives (20, 45), the
        // status BATCH_END, and then batchIndex 19 with taskIndex still 45.
        reviewEngineSavedState.batchIndex =
            reviewEngineSavedState.batchIndex.coerceIn(0..batchInfo.size - 1) - correctionNeeded
        reviewEngineSavedState.taskIndex =
            ((reviewEngineSavedState.taskIndex + underflow).coerceIn(0..taskModel.slsData.size - 1) - correctionNeeded)
                .coerceAtLeast(0)

        // The index has been clamped above, so this lookup stays within slsData.
        val entry = taskModel.slsData[reviewEngineSavedState.taskIndex]
        val artifactUrl = ArtifactInfo(
            taskModel.artifactUrl,
            taskModel.filePath,
            taskModel.naturalGroupParentId
        )

        ReviewEngineState(
            reviewStatus,
            ReviewEngineInfo(artifactUrl, entry, reviewEngineSavedState, batchInfo.size),
        ).also { Log.d(LOG_TAG, "Combined engine state=$it, isNewBatch=$isNewBatch") }
    }
}
