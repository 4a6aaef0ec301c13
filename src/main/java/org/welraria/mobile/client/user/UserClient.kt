/*
 * Retrofit endpoints for the volunteer user's statistics, impact records, temple reward cards,
 * contributions and activity. All of them sit under one shared path prefix. Each suspend call
 * returns a raw Response, so callers check the status themselves.
 */
package org.welraria.mobile.client.user

import android.icu.util.TimeZone
import org.welraria.mobile.client.user.dto.ContributionDto
import org.welraria.mobile.client.user.dto.ImpactsActivityResponse
import org.welraria.mobile.client.user.dto.ImpactsRecordsResponse
import org.welraria.mobile.client.user.dto.StatisticsResponse
import org.welraria.mobile.client.user.dto.TempleRewardCardsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UserClient {


  @GET("$MOBILE_API_VOLUNTEER_USER_PATH/statistics")
  suspend fun getStatistics(
    @Query("timezone") timezone: String = TimeZone.getDefault().id
  ): Response<StatisticsResponse>

  @GET("$MOBILE_API_VOLUNTEER_USER_PATH/impacts/records")
  suspend fun getImpactsRecords(
    @Query("page") page: Int = 0,
    @Query("size") size: Int,
    @Query("taskType") taskType: String =
      "INDEXING,Name Review,Name Correction,Review,1950 Census Family Review,1950 Census Name Review,full name review,1950 Census Name Correction,Full Name Review"
  ): Response<ImpactsRecordsResponse>

  @GET("$MOBILE_API_VOLUNTEER_USER_PATH/temple/reward/cards")
  suspend fun getTempleRewardCards(
    @Query("activityType") activityType: String = "all",
    @Query("page") page: Int = 0,
    @Query("size") size: Int
  ): Response<TempleRewardCardsResponse>

  @GET("$MOBILE_API_VOLUNTEER_USER_PATH/contributions")
  suspend fun getContributions(
  ): Response<List<ContributionDto>>

  @GET("$MOBILE_API_VOLUNTEER_USER_PATH/impacts/activity")
  suspend fun getImpactsActivity(
  ): Response<ImpactsActivityResponse>

}
