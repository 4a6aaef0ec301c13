/*
 * Keeps a local Room cache of the user's impacts records in step with the remote user service, and
 * exposes that cache as a flow of domain models. Readers get a DatabaseFlowResponse that pairs the
 * flow with the DAO's expire call and a first-page fetch. The first-page fetch runs only when the
 * cache is expired and replaces every row, while fetchNextPage appends later pages. Before a page
 * is stored, the persons its records point to are fetched through PersonRepository, and each
 * stored row is stamped with the page number and last-page flag of its response.
 */
package org.welraria.mobile.domain.repository.contribution

import android.app.Application
import android.util.Log
import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.welraria.mobile.client.user.UserClient
import org.welraria.mobile.client.user.dto.ImpactsRecordsResponse
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.data.persistence.base.isExpired
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.adapter.contribution.ImpactsRecordsAdapter
import org.welraria.mobile.domain.adapter.contribution.PersonAdapter
import org.welraria.mobile.domain.model.contribution.ImpactsRecordModel
import org.welraria.mobile.domain.model.contribution.PersonModel
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.tagBusy
import org.welraria.mobile.idx.review.R

private val LOG_TAG = "ImpactsRecordsRepository"

class ImpactsRecordsRepository @Inject constructor(
    private val application: Application,
    private val appDatabase: AppDatabase,
    internal val impactsRecordsDao: ImpactsRecordDao,
    private val personRepository: PersonRepository,
    private val userClient: UserClient,
) {

    /*****************************************************************************************
     *                                    Contributions
     ****************************************************************************************/

    fun getContributionsFlowResponse(): DatabaseFlowResponse<List<ImpactsRecordModel>, Unit> =
        DatabaseFlowResponse(getContributionsFlow(), impactsRecordsDao::expire, ::fetchContributions)

    /**
     * Emits only when the DAO's list differs from the previous one, and maps each joined row to a
     * model.
     */
    private fun getContributionsFlow(): Flow<List<ImpactsRecordModel>> = impactsRecordsDao.getFlow().distinctUntilChanged().map {
        it.map { impactsRecordWithPerson ->
            val impactsRecordModel = ImpactsRecordsAdapter.toDomainFromEntity(impactsRecordWithPerson.impactsRecordEntity)
            // A record with no joined person row gets an empty PersonModel, so person is never
            // left null here.
            impactsRecordModel.person = impactsRecordWithPerson.personEntity?.let { personEntity ->
                PersonAdapter.toDomainFromEntity(personEntity)
            } ?: PersonModel()
            impactsRecordModel
        }
    }

    /**
     * Returns true both after a successful fetch and when the cache is still fresh and nothing is
     * fetched. Exceptions are logged, emitted once on errorFlow if one is given, and give false.
     * Any other Throwable is logged and rethrown.
     */
    private suspend fun fetchContributions(busyFlow: MutableStateFlow<Boolean>? = null,
                                           errorFlow: MutableSharedFlow<Unit>? = null): Boolean {
        val result = runCatching {
            if (impactsRecordsDao.get().isExpired()) {
                busyFlow.tagBusy {
                    val pageSize = application.resources.getInteger(R.integer.client_paging_size)
                    // Always requests page 0 with the page size from resources, because this path
                    // rebuilds the cache from its start.
                    val response = userClient.getImpactsRecords(0, pageSize).bodyOrThrow({
                        Exception("error loading contributions, message=${it.message()}, code=${it.code()}")
                    })
                    val treePersonIds = response.content.map { it.treePersonEntityId }
                    if (treePersonIds.isNotEmpty()) {
                        // The ids are sent as one comma-joined string, so ids "a" and "b" become
                        // "a,b". An empty page skips the person call.
                        personRepository.fetchPersons(treePersonIds.joinToString(",") { it })
                    }
                    freshInsert(response)
                    response
                }
            }
        }
                .onFailure {
                    Log.e(LOG_TAG, "Failed fetching contributions", it)
                    if (it is Exception) {
                        errorFlow?.emit(Unit)
                    } else {
                        throw it
                    }
                }
                .onSuccess {
                    Log.d(LOG_TAG, "Success fetching contributions")
                }
        return result.isSuccess
    }

    private suspend fun freshInsert(impactsRecordsResponse: ImpactsRecordsResponse) {
        // The delete and every insert commit as one transaction, so a failed insert leaves the old
        // rows in place.
        appDatabase.withTransaction {
            impactsRecordsDao.delete()
            for (impactsRecordDto in impactsRecordsResponse.content) {
                // If the response has number 0 and last true, every row of that page is stored
                // with pageNumber 0 and lastPage true.
                impactsRecordDto.pageNumber = impactsRecordsResponse.number
                impactsRecordDto.lastPage = impactsRecordsResponse.last
                impactsRecordsDao.insert(ImpactsRecordsAdapter.toEntityFromDto(impactsRecordDto))
            }
        }
    }

    /**
     * Unlike fetchContributions, this skips the expiry check, catches every Throwable, and reports
     * failure only through the false result and the log.
     */
    suspend fun fetchNextPage(pageNumber: Int): Boolean {
        val result = runCatching {
            val pageSize = application.resources.getInteger(R.integer.client_paging_size)
            val response = userClient.getImpactsRecords(pageNumber, pageSize).bodyOrThrow({
                Exception("error loading nextPage contributions, message=${it.message()}, code=${it.code()}")
            })
            // Make sure to fetch any persons that are missing from the Database
            val treePersonIds = response.content.map { it.treePersonEntityId }
            if (treePersonIds.isNotEmpty()) {
                personRepository.fetchPersons(treePersonIds.joinToString(",") { it })
            }
            insertNextPage(response)
            response
        }
            .onFailure {
                Log.e(LOG_TAG, "Failed fetching nextPage contributions", it)

            }
            .onSuccess {
                Log.d(LOG_TAG, "Success fetching nextPage contributions")
            }
        return result.isSuccess
    }

    /**
     * Adds rows without deleting any, so earlier pages stay in the cache. It uses the same page
     * stamping as freshInsert, all in one transaction.
     */
    private suspend fun insertNextPage(impactsRecordsResponse: ImpactsRecordsResponse) {
        appDatabase.withTransaction {
            for (impactsRecordDto in impactsRecordsResponse.content) {
                impactsRecordDto.pageNumber = impactsRecordsResponse.number
                impactsRecordDto.lastPage = impactsRecordsResponse.last
                impactsRecordsDao.insert(ImpactsRecordsAdapter.toEntityFromDto(impactsRecordDto))
            }
        }
    }

}
