/*
 * Retrofit interface fetching compact person summaries, with all wanted ids sent as one query
 * string.
 */
package org.welraria.mobile.client.person

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PersonClient {

    @GET("/service/mobile/api/v1/tree/persons/mini")
    suspend fun getPersons(@Query("ids") ids: String): Response<PersonsResponse>

}
