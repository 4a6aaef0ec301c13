/*
 * Serves the stored statistics as a flow of domain models and refreshes them from the user client
 * when the stored record is expired. The getter hands DatabaseFlowResponse three things: the
 * database-backed flow, the DAO's expire function, and a fetch callback that receives optional
 * busy and error flows. A fetch checks the stored record, calls the server only if that record is
 * expired, and then replaces the stored data inside one transaction. Failures are logged and the
 * fetch returns false; exceptions are also signalled on the error flow.
 */
package org.welraria.mobile.domain.repository

import android.util.Log
import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.welraria.mobile.client.user.UserClient
import org.welraria.mobile.client.user.dto.PeriodDto
import org.welraria.mobile.client.user.dto.StatisticsResponse
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.data.persistence.base.isExpired
import org.welraria.mobile.data.persistence.statistics.StatisticsDao
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.adapter.StatisticsAdapter
import org.welraria.mobile.domain.model.StatisticsModel
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.tagBusy

private val LOG_TAG = StatisticsRepository::class.simpleName

class StatisticsRepository @Inject constructor(
    private val db: AppDatabase,
    private val statisticsDao: StatisticsDao,
    private val userClient: UserClient,
) {
    /**
     * A custom getter, so every access builds a new DatabaseFlowResponse around a newly built
     * statistics flow.
     */
    val statisticsFlowResponse: DatabaseFlowResponse<StatisticsModel?, Unit> get() =
        DatabaseFlowResponse(
            getStatisticsFlow(),
            statisticsDao::expire
        ) { busyFlow, errorFlow ->
            fetchStatistics(
                busyFlow,
                errorFlow
            )
        }

    /**
     * Duplicate rows are dropped before mapping, so an unchanged row is not adapted again; a null
     * row becomes a null model.
     */
    private fun getStatisticsFlow(): Flow<StatisticsModel?> =
        statisticsDao.getFlow()
            .distinctUntilChanged()
            .map { statisticsEmb -> statisticsEmb?.let { StatisticsAdapter.toDomainFromEmb(it) } }

    private suspend fun fetchStatistics(
        busyFlow: MutableStateFlow<Boolean>? = null,
        errorFlow: MutableSharedFlow<Unit>? = null
    ): Boolean=
        runCatching {
            val result = statisticsDao.get()
            // When the record is not expired, no request is made and the block still succeeds, so
            // the fetch returns true.
            if (result.isExpired()) {
                busyFlow.tagBusy {
                    val response = userClient.getStatistics().bodyOrThrow {
                        // The exception carries the response's message and code, so the failure
                        // log shows why the request failed.
                        Exception("error loading statistics, message=${it.message()}, code=${it.code()}")
                    }
                    freshInsert(response)
                }
            }
        }.onFailure {
            Log.e(LOG_TAG, "Failed fetching statistics", it)
            // Only exceptions are reported to the error flow; other throwables propagate
            if (it !is Exception) throw it
            // This is reached only for Exceptions; with a null errorFlow the failure is only
            // logged, and the fetch returns false.
            errorFlow?.emit(Unit)
        }.onSuccess {
            Log.d(LOG_TAG, "Success fetching statistics")
        }.isSuccess

    // Replaces the stored statistics and their monthly summaries in one transaction
    private suspend fun freshInsert(response: StatisticsResponse) = db.withTransaction {
        statisticsDao.delete()
        // The summaries are linked to the id returned by this insert, so the parent row must be
        // inserted before them.
        val statisticsId = statisticsDao.insert(StatisticsAdapter.toEntityFromDto(response))
        // The list index becomes each summary's position, so the third monthly entry is stored
        // with index 2.
        val summaries = response.stats.monthly.mapIndexed { idx, dto ->
            StatisticsAdapter.toEntityFromDto(
                dto,
                PeriodDto.MONTHLY,
                statisticsId,
                idx
            )
        }
        statisticsDao.insertSummaries(summaries)
    }
}
