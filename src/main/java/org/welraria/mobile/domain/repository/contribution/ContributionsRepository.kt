/*
 * Keeps the user's contribution data in step between the server and a local Room cache, and
 * exposes it as flows. Impacts activity is fetched on demand and summed into two state flows.
 * Place contributions are read from the database as domain models. A DatabaseFlowResponse pairs
 * that flow with an expiry hook and a refresh, and the refresh reloads from the server only when
 * the cached rows are expired.
 */
package org.welraria.mobile.domain.repository.contribution

import android.util.Log
import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.welraria.mobile.client.user.UserClient
import org.welraria.mobile.client.user.dto.ContributionDto
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.data.persistence.base.isExpired
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.adapter.contribution.PlaceContributionAdapter
import org.welraria.mobile.domain.model.contribution.PlaceContributionModel
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.tagBusy

private val LOG_TAG = ContributionsRepository::class.simpleName

/**
 * Repository which has functions and flows for contributions
 */
class ContributionsRepository @Inject constructor(
    private val appDatabase: AppDatabase,
    private val userClient: UserClient,
    private val contributionDao: ContributionDao,
    private val placeContributionDao: PlaceContributionDao
) {

    /**
     * Stays null until a fetch gets a successful response. After that it holds the sum of all
     * ordinance counts in that response.
     */
    val contributionsImpactsActivityTempleFlow = MutableStateFlow<Int?>(null)
    val contributionsImpactsActivityPeopleFlow = MutableStateFlow<Int?>(null)

    /**
     * Fetches the impacts activity from the server
     */
    suspend fun getUserImpactsActivity(): Boolean {
        // Exceptions are caught so the method returns false instead of throwing. Throwables that
        // are not Exceptions are rethrown further down.
        val result = runCatching {
            val response = userClient.getImpactsActivity()
            var templeCount = 0
            var peopleCount = 0
            // An unsuccessful status leaves both flows unchanged, yet the call still counts as
            // success. A successful response with no body emits 0 to both flows. For example,
            // ordinance values of 2 and 3 emit 5.
            if (response.isSuccessful) {
                response.body()?.let {
                    templeCount = it.ordinances.values.sum()
                    peopleCount = it.recordAttachments.values.sum()
                }
                contributionsImpactsActivityTempleFlow.emit(templeCount)
                contributionsImpactsActivityPeopleFlow.emit(peopleCount)
            }
        }
        result.onSuccess {
            Log.d(LOG_TAG, "Success fetching impacts activity")
        }
        result.onFailure {
            Log.e(LOG_TAG, "Failed fetching impacts activity", it)
            if (it !is Exception) throw it
        }
        return result.isSuccess
    }

    /**
     * Returns a flow to listen for the contributions counter
     */
    val contributionsCountFlow: Flow<Int> get() {
        // Emits the number of place contribution rows, and emits again as that table changes.
        return placeContributionDao.getCountFlow()
    }

    /**
     * Each access builds a new DatabaseFlowResponse. Its expire block marks the cache stale, and
     * its update block runs fetchContributions.
     */
    val contributionsFlowResponse get() = DatabaseFlowResponse(
        _dbFlow = getContributionsFlow(),
        expireBlock = contributionDao::expire,
        updateBlock = ::fetchContributions
    )

    /**
     * Returns a flow with all contributions
     */
    private fun getContributionsFlow(): Flow<List<PlaceContributionModel>> {

        // distinctUntilChanged skips an identical entity list, so the mapping below is not redone
        // for it.
        return placeContributionDao
            .getFlow()
            .distinctUntilChanged()
            .map {
                it.map { contributionEntity ->
                    PlaceContributionAdapter.toDomainFromEntity(
                        contributionEntity
                    )
                }
            }
    }

    /**
     * Fetches contributions from server and stores into local cache
     */
    private suspend fun fetchContributions(
        busyFlow: MutableStateFlow<Boolean>? = null,
        errorFlow: MutableSharedFlow<Unit>? = null
    ): Boolean {
        val result = runCatching {
            // The network is called only when the cached rows are expired. Otherwise the result
            // succeeds without any change, and busyFlow is never tagged.
            if (contributionDao.get().isExpired()) {
                busyFlow.tagBusy {
                    val response = userClient.getContributions()
                    // A response without a usable body becomes an Exception that carries the
                    // message and code. It is caught below and reported through errorFlow.
                    val contributions = response.bodyOrThrow {
                        Exception("error loading contributions, message=${it.message()}, code=${it.code()}")
                    }
                    freshInsert(contributions)
                    contributions
                }
            }
        }
        result.onSuccess {
            Log.d(LOG_TAG, "Success fetching contributions")
        }
        result.onFailure { ex ->
            Log.e(LOG_TAG, "Failed fetching contributions", ex)
            // Non-Exception throwables propagate before errorFlow is told, so errorFlow only hears
            // about ordinary failures.
            if (ex !is Exception) throw ex
            errorFlow?.emit(Unit)
        }
        return result.isSuccess
    }

    /**
     * Deletes existing contributions and populates the cache with fresh contributions
     *
     */
    private suspend fun freshInsert(contributions: List<ContributionDto>) {
        appDatabase.withTransaction {
            // Deleting inside the transaction leaves only the server's latest list in the table.
            // If an insert throws, withTransaction rolls back and the old rows remain.
            placeContributionDao.delete()
            contributions.forEach { contribution ->
                val c = PlaceContributionAdapter.toEntityFromDto(contribution)
                // Places whose counts sum to zero are skipped entirely. With counts 3 and 0, the
                // place is upserted and only the row with count 3 is inserted.
                val contributionCount = c.contributions.sumOf { it.count }
                if (contributionCount > 0) {
                    placeContributionDao.upsert(c.placeContribution)
                    c.contributions.forEach { contribution ->
                        if (contribution.count > 0) {
                            contributionDao.insert(listOf(contribution))
                        }
                    }
                }
            }
        }
    }
}
