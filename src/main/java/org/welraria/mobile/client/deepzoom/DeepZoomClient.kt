/*
 * Retrofit call that fetches a scaled image for an artifact as a raw ResponseBody, so callers read
 * the bytes themselves.
 */
package org.welraria.mobile.client.deepzoom

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface DeepZoomClient {

    /**
     * Sends a Content-Location header along with the artifact id path segment and the requested
     * width.
     */
    @GET("/service/mobile/api/v1/deepzoom-storage-records/dz/v1/{artifactId}/scale")
    suspend fun getTaskImage(
        @Header("Content-Location") contentLocation: String,
        @Path("artifactId") artifactId: String,
        @Query("width") width: Int
    ): Response<ResponseBody>
}
