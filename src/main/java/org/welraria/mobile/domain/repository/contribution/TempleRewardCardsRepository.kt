/*
 * Keeps a local Room cache of temple reward cards in step with the user service and exposes it as
 * a flow of domain models. A refresh goes to the network only when the stored container is
 * expired, and then replaces every card in one transaction. fetchNextPage adds later pages without
 * deleting anything. On both paths the persons for the cards' person ids are fetched first.
 * insertPage then fills in each card's temple image URL from a shared image table, refetching
 * entries that are missing or expired, before inserting the cards.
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

import org.welraria.mobile.client.image.TempleImageClient
import org.welraria.mobile.client.user.UserClient
import org.welraria.mobile.client.user.dto.TempleRewardCardsResponse
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.data.persistence.base.isExpired
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageEntity
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardEntity
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.adapter.contribution.PersonAdapter
import org.welraria.mobile.domain.adapter.contribution.TempleRewardCardsAdapter
import org.welraria.mobile.domain.model.contribution.PersonModel
import org.welraria.mobile.domain.model.contribution.TempleRewardCardModel
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.tagBusy
import org.welraria.mobile.idx.review.R

private val LOG_TAG: String = TempleRewardCardsRepository::class.java.simpleName

class TempleRewardCardsRepository @Inject constructor(
    private val appDatabase: AppDatabase,
    private val application: Application,
    private val personRepository: PersonRepository,
    private val templeImageClient: TempleImageClient,
    private val templeImageDao: TempleImageDao,
    private val templeRewardCardDao: TempleRewardCardDao,
    private val userClient: UserClient,

    ) {
    /**
     * Hands DatabaseFlowResponse three things: the cache flow, the DAO's expire function, and a
     * refresh lambda that passes its busy and error flows on to fetchContributions.
     */
    fun getContributionsFlowResponse(): DatabaseFlowResponse<List<TempleRewardCardModel>, Unit> {
        return DatabaseFlowResponse(getContributionsFlow(), templeRewardCardDao::expire) { busyFlow, errorFlow ->
            fetchContributions(busyFlow, errorFlow)
        }
    }

    private fun getContributionsFlow(): Flow<List<TempleRewardCardModel>> {
       // distinctUntilChanged skips remapping when the DAO emits a joined list equal to the
       // previous one.
       return  templeRewardCardDao.getFlow().distinctUntilChanged().map {
                return@map it.map { map ->
                    val templeRewardCard = TempleRewardCardsAdapter.toDomainFromEntity(map.templeRewardCardEntity)
                    // A card whose person row is missing gets an empty PersonModel instead of
                    // null.
                    templeRewardCard.person = map.personEntity?.let { PersonAdapter.toDomainFromEntity(it) } ?: PersonModel()
                    return@map templeRewardCard
                }
            }
    }

    /**
     * Returns true whenever no exception is caught, which includes the case where the cache was
     * still fresh and nothing was fetched.
     */
    private suspend fun fetchContributions(
        busyFlow: MutableStateFlow<Boolean>? = null,
        errorFlow: MutableSharedFlow<Unit>? = null,
    ): Boolean {
        val result = runCatching {
            val containerEntity = templeRewardCardDao.get()
            // A fresh container skips the network call, the busy wrapper and the database write
            // entirely.
            if (containerEntity.isExpired()) {
                busyFlow.tagBusy {
                    val page = application.resources.getInteger(R.integer.client_paging_size)
                    val contributions = userClient.getTempleRewardCards(size = page)

                    if (!contributions.isSuccessful) {
                        throw Exception("error loading contributions, message=${contributions.message()}, code=${contributions.code()}")
                    }

                    contributions.body()?.rewardCards?.let {repo ->
                        val personIds: List<String> = repo.map{ it.personId}
                        // The ids are sent as one comma-joined string. For example, cards for
                        // persons a, b, a send "a,b,a", because duplicates are not removed.
                        personRepository.fetchPersons(personIds.joinToString(separator=","){it})
                    }

                    // A refresh always writes as page 0, replacing whatever pages were stored
                    // before.
                    freshInsert(contributions.body(), 0)
                }
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            Log.e(LOG_TAG, "Failed fetching contributions", throwable)
            // Exceptions are logged, signalled through errorFlow (if one was given) and turned
            // into a false result. Any other Throwable is rethrown after logging.
            if( throwable is Exception ) {
                errorFlow?.emit(Unit)
            } else {
                throw throwable
            }
        }
        if( result.isSuccess ) {
            Log.d(LOG_TAG, "Success fetching contributions")
        }
        return result.isSuccess
    }

    private suspend fun freshInsert(templeRewardCardsResponse: TempleRewardCardsResponse?, pageNumber: Int) {
        // The delete and the first insert share one transaction, so the old cards are not
        // committed as deleted unless the insert also completes. A null or empty body still
        // commits the delete and leaves the table empty.
        appDatabase.withTransaction {
            templeRewardCardDao.delete()
            insertPage(templeRewardCardsResponse, pageNumber)
        }
    }

    /**
     * Unlike the refresh, this skips the expiry check, never deletes, sets no busy flag and
     * returns failures in the Result instead of emitting on an error flow.
     */
    suspend fun fetchNextPage(pageNumber: Int): Result<Unit> =
        runCatching {
            val page = application.resources.getInteger(R.integer.client_paging_size)
            val contributions = userClient.getTempleRewardCards(page = pageNumber, size = page)

            if (!contributions.isSuccessful) {
                throw Exception("error loading contributions, message=${contributions.message()}, code=${contributions.code()}")
            }

            contributions.body()?.rewardCards?.let {repo ->
                val personIds: List<String> = repo.map{ it.personId}
                personRepository.fetchPersons(personIds.joinToString(separator=","){it})
            }

            insertNextPage(contributions.body(), pageNumber)

        }

    private suspend fun insertNextPage(templeRewardCardsResponse: TempleRewardCardsResponse?, pageNumber: Int) {
        insertPage(templeRewardCardsResponse, pageNumber)
    }

    private suspend fun insertPage(templeRewardCardsResponse: TempleRewardCardsResponse?, pageNumber: Int) {
        // A missing body or an empty card list inserts nothing.
        if (templeRewardCardsResponse == null) return
        val rewardCards = templeRewardCardsResponse.rewardCards
        if (rewardCards.isNullOrEmpty()) return

        // All stored images are loaded once per page, keyed by templeImageId. Entries are updated
        // in place after a fetch, so later cards with the same id reuse the new URL.
        val imageMap = mutableMapOf<String?, TempleImageEntity>().apply {
            templeImageDao.getAll()
                .forEach { put(it.templeImageId, it) }
        }

        rewardCards.forEach { repo ->
            val contributions = mutableListOf<TempleRewardCardEntity>()
            // The adapter receives the page number and the response's lastPage. A null result
            // leaves contributions empty.
            val cardEntityList = TempleRewardCardsAdapter.toEntityListFromDto(
                repo,
                pageNumber,
                templeRewardCardsResponse.lastPage)
            // Keeps only the first entity for each personId. For example, entities for persons A,
            // A, B become the first A and B.
            cardEntityList?.groupBy { it.personId }?.forEach { map ->
                contributions.add(map.value.first())
            }

            contributions.forEach { card ->
                val tempImageId = card.templeImageId
                // A card with no image id skips the lookup, but it is still inserted below.
                if (tempImageId.isNullOrBlank()) {
                    return@forEach
                }
                // A failed image fetch is swallowed for this card only. The card keeps whatever
                // templeImageUrl the adapter gave it and is still inserted.
                runCatching {
                    val value = imageMap[tempImageId]
                    // Refresh the cached image URL when it is missing or expired
                    if (
                        value == null ||
                        value.templeImageUrl.isNullOrEmpty() ||
                        value.isExpired()
                    ) {
                        val templeImageResponse = templeImageClient.getTempleImageUrl(tempImageId)
                        val url = templeImageResponse.bodyOrThrow {
                            Exception(
                                "error loading contributions, message=${it.message()}, code=${it.code()}"
                            )
                        }
                        imageMap[tempImageId] = TempleImageEntity(tempImageId, url)
                        // Persisting the URL lets later pages and later refreshes reuse it until
                        // it expires.
                        templeImageDao.upsert(TempleImageEntity(tempImageId, url))
                    }
                    card.templeImageUrl = imageMap[tempImageId]?.templeImageUrl
                }
            }

            // Inserts once per reward card in the response, not once per page.
            templeRewardCardDao.insert(contributions)
        }
    }

}
