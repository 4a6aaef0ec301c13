/*
 * Retrofit interface that fetches the featured-apps list for one Android app, returning the raw
 * HTTP response.
 */
package org.welraria.mobile.client.otherapps

import org.welraria.mobile.client.otherapps.dto.OtherAppsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

const val MOBILE_API_FEATURED_APPS_PATH = "/service/mobile/api/v1/featured-apps"

interface OtherAppsClient {

    /**
     * The app argument fills the last path segment, so "tree" requests
     * .../featured-apps/android/tree.
     */
    @GET("$MOBILE_API_FEATURED_APPS_PATH/android/{app}")
    suspend fun getOtherApps(
        @Path("app") app: String,
    ): Response<OtherAppsResponse>

}
