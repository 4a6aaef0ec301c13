/*
 * Reads the navigation arguments from SavedStateHandle and asks the task and app-info repositories
 * for server responses. It exposes one LiveData of TaskInfo that emits only once the task response
 * is present and no request is still busy. A flag read from AppDataStore at construction picks the
 * path. When the flag is true, app info is ignored and the batch size is 20. Otherwise, app info
 * supplies the batch size. Errors from both responses are exposed as two separate LiveData
 * streams.
 */
package org.welraria.mobile.indexing.review.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import org.welraria.mobile.client.app_info.dto.AppInfoDto
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.domain.ServerFlowResponse
import org.welraria.mobile.domain.repository.AppInfoRepository
import org.welraria.mobile.domain.repository.TaskRepository
import org.welraria.mobile.indexing.review.util.MissingSafeArgException

@HiltViewModel
class LoadingViewModel @Inject constructor(
    appDataStore: AppDataStore,
    appInfoRepository: AppInfoRepository,
    taskRepository: TaskRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Args needed to fire the task request
    private val placeRepIdState: Long? = savedStateHandle["placeRepId"]
    /**
     * languageCode is the only required argument, and without it construction throws
     * MissingSafeArgException. The other arguments may be null and are passed on as they are.
     */
    private val languageCodeState: String = savedStateHandle["languageCode"]
        ?: throw MissingSafeArgException("languageCode missing from safe args")
    private val surnameState: String? = savedStateHandle["surname"]
    private val recordTypeConceptId: String? = savedStateHandle["recordTypeConceptId"]
    private val taskState: String? = savedStateHandle["task"]

    /**
     * The task request is set up eagerly during construction from the arguments read above.
     */
    private val serverTaskFlowResponse: ServerFlowResponse<String, Unit> = taskRepository
        .getServerTaskFlowResponse(
            placeRepIdState,
            languageCodeState,
            surnameState,
            recordTypeConceptId,
            taskState
        )

    /**
     * This is created on both paths, although its data streams are combined only when the first
     * batch is not completed. Its error stream is always exposed.
     */
    private val appInfoFlowResponse: ServerFlowResponse<AppInfoDto, Unit> = appInfoRepository
        .getAppInfoFlowResponse()

    // Expose task info data as a LiveData
    val taskInfoLiveData: LiveData<TaskInfo> = if (appDataStore.firstBatchCompletedItem.value == true) {
        // The branch is chosen once, when the property is initialised, so a later change of the
        // flag does not switch the stream.
        combine(
            serverTaskFlowResponse.serverFlow,
            serverTaskFlowResponse.busyFlow
        ) { response, busy ->
            // If we already have a response and we are not busy return, else null
            if (response != null && !busy) {
                // On this path the batch size is always 20, whatever the server's limits say.
                TaskInfo(
                    batchSize = 20,
                    artifactId = response
                )
            } else {
                null
            }
        }.filterNotNull().asLiveData()
    } else {
        // This emits on every change of any of the four flows. filterNotNull drops the incomplete
        // states, so observers see only finished TaskInfo values.
        combine(
            serverTaskFlowResponse.serverFlow,
            serverTaskFlowResponse.busyFlow,
            appInfoFlowResponse.serverFlow,
            appInfoFlowResponse.busyFlow
        ) { taskResponse, taskBusy, appInfoResponse, appInfoBusy ->
            // If we already have a response and we are not busy return, else null
            val batchSize =
                appInfoResponse?.limits?.get("volunteer")?.get("FirstUseBatchSize")?.value ?: 20
            // The app info response itself may be null, but its busy flag must be false. For
            // example, limits with no "volunteer" entry give a batch size of 20.
            if (taskResponse != null && !taskBusy && !appInfoBusy) {
                TaskInfo(
                    batchSize = batchSize,
                    artifactId = taskResponse
                )
            } else {
                null
            }
        }.filterNotNull().asLiveData()
    }

    // Expose the possible exceptions (ServerFlowResponse errors) as a LiveData
    val taskErrorLiveData = serverTaskFlowResponse.errorFlow.asLiveData()

    // Expose the possible appInfo exceptions (ServerFlowResponse errors) as a LiveData
    val appInfoErrorLiveDate = appInfoFlowResponse.errorFlow.asLiveData()
}
