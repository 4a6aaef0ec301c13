/*
 * Fetches, completes and updates record-enhancement tasks through the remote client and keeps the
 * current task in the local task table. A fetched task, from getServerTaskFlowResponse or
 * finishTask, passes through processTaskResponse. That step downloads and saves the task image,
 * clears older tasks and inserts the new row, which getTaskFlow then emits from the DAO. Each
 * remote call first obtains a token from the protection object. Name and not-person submissions
 * are handed to background work, while onboarding tasks come from bundled JSON assets instead of
 * the server.
 */
package org.welraria.mobile.domain.repository

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import com.welrorel.protection.android.Protection
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.welraria.mobile.client.deepzoom.DeepZoomClient
import org.welraria.mobile.client.recordenhancement.RecordEnhancementClient
import org.welraria.mobile.client.recordenhancement.dto.task.TaskActionRequest
import org.welraria.mobile.client.recordenhancement.dto.task.TaskDto
import org.welraria.mobile.client.recordenhancement.dto.task.TaskPreferencesRequest
import org.welraria.mobile.client.recordenhancement.dto.task.TaskResponse
import org.welraria.mobile.data.persistence.statistics.StatisticsDao
import org.welraria.mobile.data.persistence.task.TaskDao
import org.welraria.mobile.domain.ServerFlowResponse
import org.welraria.mobile.domain.adapter.TaskAdapter
import org.welraria.mobile.domain.model.TaskModel
import org.welraria.mobile.domain.worker.enqueueNotPersonWork
import org.welraria.mobile.domain.worker.enqueueSubmitNameWork
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.tagBusy
import org.welraria.mobile.indexing.review.util.getJsonFromAssets
import org.welraria.mobile.indexing.review.util.saveTaskImage
import retrofit2.Response

private val LOG_TAG = TaskRepository::class.simpleName

class TaskRepository @Inject constructor(
    private val statisticsDao: StatisticsDao,
    private val taskDao: TaskDao,
    @ApplicationContext private val context: Context,
    private val deepZoomClient: DeepZoomClient,
    private val recordEnhancementClient: RecordEnhancementClient,
    private val impervaProtection: Protection,
) {
    /**
     * Picks the asset by device language: "pt" loads pt/onboarding.json, while any other language,
     * such as "en", falls back to es/onboarding.json. Reading and parsing run on the IO
     * dispatcher.
     */
    suspend fun getOnboardingTask(): TaskDto = withContext(Dispatchers.IO) {
        val fileName = if (Locale.getDefault().language == "pt") {
            "pt/onboarding.json"
        } else {
            "es/onboarding.json"
        }

        val json = getJsonFromAssets(context, fileName)

        // The asset wraps the task in a top-level taskData field, which is why
        // OnboardingTaskWrapper is parsed first.
        Gson().fromJson(json, OnboardingTaskWrapper::class.java).taskData
    }

    /**
     * Emits a single value and completes; the asset is read only when the flow is collected.
     */
    fun getOnboardingTaskFlow(): Flow<TaskModel?> = flow {
        emit(TaskAdapter.toDomainFromDto(getOnboardingTask(), ""))
    }

    /**
     * distinctUntilChanged drops repeated equal rows from the DAO before conversion, so collectors
     * are not re-notified for unchanged data. A missing row maps to null.
     */
    fun getTaskFlow(artifactId: String): Flow<TaskModel?> {
        return taskDao.getTaskFlow(artifactId)
            .distinctUntilChanged()
            .map { it?.let { TaskAdapter.toDomainFromEmb(it) } }
    }

    /**
     * Delegates to getTaskArtifactId, with the busy and error flows supplied by
     * ServerFlowResponse. The result is the new artifact id, or null on any failure.
     */
    fun getServerTaskFlowResponse(
        placeRepId: Long?,
        languageCode: String,
        surname: String?,
        recordConceptTypeId: String?,
        task: String?,
    ): ServerFlowResponse<String, Unit> =
        ServerFlowResponse<String, Unit> { busyFlow, errorFlow ->
            getTaskArtifactId(
                placeRepId,
                languageCode,
                surname,
                recordConceptTypeId,
                task,
                busyFlow,
                errorFlow
            )
        }

    /**
     * Returns true only when the server answered with a 2xx status. Any Exception, including a
     * non-2xx status wrapped as FieldUpdateError, is logged and yields false, while a
     * non-Exception Throwable is rethrown.
     */
    suspend fun sendUpdate(
        taskActionRequest: TaskActionRequest,
        task: String = "Name Correction"
    ): Boolean {
        return runCatching {
            val token = impervaProtection.blockingGetToken()

            val response =
                recordEnhancementClient.sendUpdatesToSLS(
                    token,
                    arrayOf(taskActionRequest),
                    task
                )
            when (response.code()) {
                // Only a 2xx status counts as a successful send; every other status code is treated
                // as a failure.
                in 200..299 -> Unit
                else -> throw FieldUpdateError("code=${response.code()}, message=${response.message()}")
            }
        }.onFailure {
            Log.e(LOG_TAG, "Failed to update task to SLS from request=$taskActionRequest", it)
            if (it !is Exception) {
                throw it
            }
        }.onSuccess {
            Log.d(
                LOG_TAG,
                "Successfully sent update to SLS for taskActionRequest=$taskActionRequest"
            )
            // Runs only after an accepted send, so statistics are expired only when an update
            // actually reached the server.
            statisticsDao.expire()
        }.isSuccess
    }

    /**
     * Reports completion of artifactId and, when requestNext is true, asks for the next task. A
     * 200 stores that task and returns its artifact id. A 204 means the completion was accepted
     * but no task follows, so it yields null, as does any other status or Exception.
     */
    suspend fun finishTask(artifactId: String, requestNext: Boolean, task: String): String? {
        val artifactIdResult = runCatching {
            val token = impervaProtection.blockingGetToken()

            val response = recordEnhancementClient.updateTaskStatus(
                token,
                artifactId,
                requestNext,
                task
            )
            when (response.code()) {
                200 -> processTaskResponse(response)
                204 -> throw NoTasksException("${response.code()}: The task-complete message has been accepted. requestNext was false or no tasks are available")
                else -> throw UnexpectedError("${response.code()}: Unexpected server error")
            }
        }
        artifactIdResult.onFailure {
            when (it) {
                is NoTasksException -> {
                    // A 204 is expected when no next task was requested, so it is logged at error
                    // level only when requestNext was true.
                    if (requestNext) {
                        Log.e(
                            LOG_TAG,
                            "finishTask: Failed to get task, threw exception",
                            it
                        )
                    } else {
                        Log.d(LOG_TAG, "finishTask:", it)
                    }
                }

                else -> {
                    Log.e(LOG_TAG, "finishTask: Failed to get task, threw exception", it)
                    // Non-Exception throwables such as Errors are rethrown instead of being turned
                    // into a null result.
                    if (it !is Exception) throw it
                }
            }
        }.onSuccess {
            Log.d(
                LOG_TAG,
                "finishTask: The task-complete message has been accepted and and another task has been reserved"
            )
        }

        return artifactIdResult.getOrNull()
    }

    fun submitNotPerson(
        fieldElementId: String,
        fieldElementPartitionKey: String
    ) {
        // The not-person mark is only enqueued as background work; no local row is changed here.
        enqueueNotPersonWork(context, fieldElementId, fieldElementPartitionKey)
    }

    /**
     * The server submission is queued first, so it is scheduled even when the local update fails.
     * That local update never throws, because its failures are recorded to Crashlytics.
     */
    suspend fun submitText(
        localId: Long?,
        text: String,
        fieldElementId: String,
        fieldElementPartitionKey: String,
        isEdit: Boolean,
        task: String
    ) {
        // Queue the name submission
        enqueueSubmitNameWork(
            context, text, fieldElementId, fieldElementPartitionKey, isEdit, task
        )

        // Update the text locally
        updateLocalText(localId, text)
    }

    private suspend fun updateLocalText(
        localId: Long?,
        text: String,
    ) {
        runCatching {
            // A null, zero or negative local id cannot identify a stored row. It is therefore
            // reported as an IllegalArgumentException instead of updating anything.
            if (localId != null && localId > 0) {
                taskDao.updateText(localId, text)
            } else {
                throw IllegalArgumentException("$LOG_TAG, Invalid local id to update name locally")
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Uses the same status handling as finishTask: a 200 stores the task and yields its artifact
     * id, while a 204 or any other status becomes a failure. Every failure is logged and signalled
     * on errorFlow when one is given, and then null is returned.
     */
    private suspend fun getTaskArtifactId(
        placeRepId: Long?,
        languageCode: String,
        surname: String?,
        recordConceptTypeId: String?,
        task: String?,
        busyFlow: MutableStateFlow<Boolean>? = null,
        errorFlow: MutableSharedFlow<Unit>? = null,
    ): String? {
        val artifactIdResult = runCatching {
            busyFlow.tagBusy { // Toggle the busy state
                val token = impervaProtection.blockingGetToken()

                val taskRequest = TaskPreferencesRequest(
                    placeRepId = placeRepId,
                    language = languageCode,
                    surname = surname,
                    recordTypeConceptId = recordConceptTypeId,
                    task = task
                )

                val response = recordEnhancementClient.getTask(token, taskRequest)
                when (response.code()) {
                    200 -> processTaskResponse(response)
                    204 -> throw NoTasksException("${response.code()}: No tasks are available")
                    else -> throw UnexpectedError("${response.code()}: Unexpected server error")
                }
            }
        }
        artifactIdResult.onFailure {
            Log.e(LOG_TAG, "getTask: Failed to get task, threw exception", it)
            if (it !is Exception) FirebaseCrashlytics.getInstance().recordException(it)
            errorFlow?.emit(Unit)
        }.onSuccess {
            Log.d(LOG_TAG, "getTask: Successfully fetched task")
        }

        return artifactIdResult.getOrNull()
    }

    private suspend fun processTaskResponse(
        response: Response<TaskResponse>,
    ): String? {
        Log.d(LOG_TAG, "${response.code()}: Successful Task Retrieval")

        // A 200 with no body, or a body without taskData, is treated as a failure, which callers
        // turn into false or null.
        val taskData = (response.body()?.taskData ?: throw EmptyTaskBodyException(response.message()))
        // When artifactUrl is null, nothing is downloaded, no old task is cleared and no row is
        // inserted; only the artifact id is returned.
        taskData.artifactUrl?.let { artifactUrl ->
            val responseBody =
                deepZoomClient.getTaskImage(artifactUrl, taskData.artifactId, 3400).bodyOrThrow {
                        NoImageException(it.message())
                    }

            val bitmap = BitmapFactory.decodeStream(responseBody.byteStream())
            // A failed save aborts before old tasks are cleared, so the previously stored task
            // remains in place.
            val filepath = context.saveTaskImage(bitmap, taskData.artifactId) ?: throw NoImageException("Unable to save task image with id=${taskData.artifactId}")
            // Runs before the insert, so the new row is not deleted along with the old ones.
            cleanOldTasks(filepath)
            taskDao.insert(taskData, filepath)
        }

        return taskData.artifactId
    }

    /**
     * Deletes the image file of every stored task, skipping any file whose path equals
     * newFilepath, and then deletes all rows. Any failure is ignored, which can leave old files or
     * rows behind.
     */
    private suspend fun cleanOldTasks(newFilepath: String) {
        runCatching {
            taskDao.getAll().forEach { it.filepath?.takeIf { filepath -> filepath != newFilepath }?.let { filepath -> File(filepath).delete() } }
            taskDao.deleteAll()
        }
    }

    /**
     * These failure types stay inside this class, because each public method turns them into a
     * logged false or null.
     */
    private class NoImageException(override val message: String) : Exception(message)
    private class NoTasksException(override val message: String) : Exception(message)
    private class UnexpectedError(override val message: String) : Exception(message)
    private class FieldUpdateError(override val message: String) : Exception(message)
    private class EmptyTaskBodyException(override val message: String) : Exception(message)
    private data class OnboardingTaskWrapper(val taskData: TaskDto)
}
