/*
 * Retrofit call that returns the small-size image response for one temple image id, read as a
 * String body.
 */
package org.welraria.mobile.client.image

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TempleImageClient {

    /**
     * Path starts with the shared record-images prefix constant.
     */
    @GET("$MOBILE_API_RECORD_IMAGES_PATH/titan/image/{templeImageId}/size/small")
    suspend fun getTempleImageUrl(@Path("templeImageId") templeImageId: String): Response<String>
}
