/*
 * Declares one Retrofit GET call that returns the Android volunteer app info for a given sdk and
 * version.
 */
package org.welraria.mobile.client.app_info

import org.welraria.mobile.client.app_info.dto.AppInfoDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AppInfoClient {

    @GET("/service/mobile/api/v1/app-info/android/volunteer")
    suspend fun getAppInfo(@Query("sdk") sdk: String, @Query("version") version: String): Response<AppInfoDto>
}
