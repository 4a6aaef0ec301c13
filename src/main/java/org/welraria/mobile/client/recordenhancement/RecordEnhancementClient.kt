/*
 * Retrofit interface for the volunteer record-enhancement service. It covers inventory lookups of
 * languages and countries, fetching a task by preferences or by an absolute URL, polling a task by
 * request id, posting updates, and marking an apid done. Every path is built from the shared
 * constants below. The update and done calls default their task query to the name-correction task,
 * so callers pass it only for other tasks.
 */
package org.welraria.mobile.client.recordenhancement

import org.welraria.mobile.client.recordenhancement.dto.language.LanguageDto
import org.welraria.mobile.client.recordenhancement.dto.place.PlaceDto
import org.welraria.mobile.client.recordenhancement.dto.task.TaskActionRequest
import org.welraria.mobile.client.recordenhancement.dto.task.TaskPreferencesRequest
import org.welraria.mobile.client.recordenhancement.dto.task.TaskResponse
import org.welraria.mobile.indexing.review.util.LocaleHelper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

const val MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_PATH = "/service/mobile/api/v1/volunteer/record-enhancement"
/**
 * Inventory and task paths extend the base path, so the task path is the base path followed by
 * "/task".
 */
const val MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_INVENTORY_PATH = "$MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_PATH/inventory"
const val MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_TASK_PATH = "$MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_PATH/task"

/**
 * Default task query value for the update and done calls; its space is URL-encoded when sent.
 */
const val TASK_NAME_CORRECTION = "Name Correction"

interface RecordEnhancementClient {

    @GET("$MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_INVENTORY_PATH/language")
    suspend fun getInventory(): Response<List<LanguageDto>>

    /**
     * When the caller omits Accept-Language, LocaleHelper.getLanguage() is evaluated afresh on
     * each call.
     */
    @GET("$MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_INVENTORY_PATH/country")
    suspend fun getInventoryCountries(@Header("Accept-Language") acceptLanguage: String = LocaleHelper.getLanguage()):
            Response<List<PlaceDto>>

    /**
     * A null token omits the X-D-Token header, because Retrofit skips null header values.
     */
    @POST(MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_TASK_PATH)
    suspend fun getTask(
        @Header("X-D-Token") token: String? = null,
        @Body taskPreferences: TaskPreferencesRequest?
    ): Response<TaskResponse>

    // Retrofit uses value as string to fetch the task, instead of the baseUrl.
    // This is how we can provide our own baseUrl at runtime.
    @GET()
    fun getTask(@Url url: String): Response<TaskResponse>

    /**
     * The request id becomes a path segment, so "abc" requests .../task/abc.
     */
    @GET("$MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_TASK_PATH/{request-id}")
    suspend fun getTaskStatus(@Path("request-id") requestId: String): Response<TaskResponse>

    /**
     * Posts the action array as the request body; Response<Unit> carries only the status and
     * headers.
     */
    @POST("$MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_PATH/updates")
    suspend fun sendUpdatesToSLS(
        @Header("X-D-Token") token: String? = null,
        @Body actionList: Array<TaskActionRequest?>,
        @Query("task") task: String = TASK_NAME_CORRECTION,
    ): Response<Unit>

    /**
     * The apid fills the path, and requestNext is sent as a true or false query flag; the reply is
     * read as a TaskResponse.
     */
    @POST("$MOBILE_API_VOLUNTEER_RECORD_ENHANCEMENT_PATH/apid/{apid}/done")
    suspend fun updateTaskStatus(
        @Header("X-D-Token") token: String? = null,
        @Path("apid") apid: String,
        @Query("requestNext") requestNext: Boolean,
        @Query("task") task: String = TASK_NAME_CORRECTION,
    ): Response<TaskResponse>

}
