/*
 * Queues and runs a background job that sends a not-person action for one field element once the
 * device has a network connection. enqueueNotPersonWork packs the element id and partition key
 * into the work input under NotPersonData key names. NotPersonWorker reads them back, builds the
 * request and passes it to the task repository.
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
import org.welraria.mobile.client.recordenhancement.dto.task.TaskNotPersonActionRequest
import org.welraria.mobile.domain.repository.TaskRepository

private const val NOT_PERSON_WORKER_ID = "NotPersonWorker.WORKER_ID"

fun enqueueNotPersonWork(context: Context, fieldElementId: String, fieldElementPartitionKey: String) {
    // Unique per field element so repeated requests for the same element are chained
    val uniqueWorkName = NOT_PERSON_WORKER_ID + fieldElementId + fieldElementPartitionKey
    val request = OneTimeWorkRequest.Builder(NotPersonWorker::class.java)
        .addTag(uniqueWorkName)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setInputData(
            workDataOf(
                NotPersonData.ID.name to fieldElementId,
                NotPersonData.PARTITION_KEY.name to fieldElementPartitionKey
            )
        )
        .build()
    // APPEND runs this request only after any pending ones under the same name finish, so two taps
    // on one element are sent in order.
    WorkManager.getInstance(context).enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND, request)
}

class NotPersonWorker @AssistedInject constructor(
    private val taskRepository: TaskRepository,
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    data class MissingParametersException(override val message: String) : Exception(message)

    override suspend fun doWork(): Result {
        /**
         * Both keys are required; a missing one throws MissingParametersException instead of
         * sending a partial request.
         */
        val id = inputData.getStringOrThrow(NotPersonData.ID.name)
        val partitionKey = inputData.getStringOrThrow(NotPersonData.PARTITION_KEY.name)

        val taskNotPersonActionRequest = TaskNotPersonActionRequest(id, partitionKey)

        val isSuccess = taskRepository.sendUpdate(taskNotPersonActionRequest)

        /**
         * Failure is returned rather than retry, so WorkManager does not send a rejected update
         * again.
         */
        return if (isSuccess) Result.success() else Result.failure()
    }

    private fun Data.getStringOrThrow(key: String) =
        getString(key) ?: throw MissingParametersException("Please use provided functions to enqueue NotPersonWorker")
}
