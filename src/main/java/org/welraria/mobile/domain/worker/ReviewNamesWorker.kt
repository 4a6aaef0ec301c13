/*
 * Queues and runs a background job that submits a reviewed name for one field element to the task
 * repository when a network connection is available. enqueueSubmitNameWork stores the name,
 * element id, partition key, edit flag and task key as work input under ReviewNamesData key names.
 * ReviewNamesWorker reads them back, builds a match-edit request and sends it together with the
 * task key.
 */
package org.welraria.mobile.domain.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.welraria.mobile.client.recordenhancement.dto.task.TaskMatchEditActionRequest
import org.welraria.mobile.domain.repository.TaskRepository

private const val REVIEW_NAMES_WORKER_ID = "ReviewNamesWorker.WORKER_ID"

fun enqueueSubmitNameWork(
    context: Context,
    name: String,
    fieldElementId: String,
    fieldElementPartitionKey: String,
    isEdit: Boolean,
    task: String
) {
    // Unique per name and field element so repeated submissions are chained
    val uniqueWorkName = REVIEW_NAMES_WORKER_ID + name + fieldElementId + fieldElementPartitionKey
    val request = OneTimeWorkRequest.Builder(ReviewNamesWorker::class.java)
        .addTag(uniqueWorkName)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setInputData(
            workDataOf(
                ReviewNamesData.NAME.name to name,
                ReviewNamesData.ID.name to fieldElementId,
                ReviewNamesData.PARTITION_KEY.name to fieldElementPartitionKey,
                ReviewNamesData.IS_EDIT_KEY.name to isEdit,
                ReviewNamesData.TASK_KEY.name to task
            )
        )
        .build()
    // With APPEND, a second submission of the same name for the same element waits for the earlier
    // one, while a different name gets its own chain and may run in parallel.
    WorkManager.getInstance(context).enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND, request)
}

class ReviewNamesWorker @AssistedInject constructor(
    private val taskRepository: TaskRepository,
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    data class MissingParametersException(override val message: String) : Exception(message)

    override suspend fun doWork(): Result {
        /**
         * The three strings are required and throw when absent, while the edit flag falls back to
         * false if its key is missing.
         */
        val taskMatchEditActionRequest = TaskMatchEditActionRequest.create(
            text = inputData.getStringOrThrow(ReviewNamesData.NAME.name),
            elementId = inputData.getStringOrThrow(ReviewNamesData.ID.name),
            elementPartitionKey = inputData.getStringOrThrow(ReviewNamesData.PARTITION_KEY.name),
            isEdit = inputData.getBoolean(ReviewNamesData.IS_EDIT_KEY.name, false)
        )

        val taskKey = inputData.getStringOrThrow(ReviewNamesData.TASK_KEY.name)
        /**
         * The task key is sent beside the request, not inside it.
         */
        val isSuccess = taskRepository.sendUpdate(taskMatchEditActionRequest, taskKey)

        /**
         * No retry is requested; a false result from the repository ends the work as failed.
         */
        return if (isSuccess) Result.success() else Result.failure()
    }

    private fun Data.getStringOrThrow(key: String) =
        getString(key) ?: throw MissingParametersException("Please use provided functions to enqueue ReviewNamesWorker")
}
