/*
 * Keeps a local Room copy of the server's language and place inventory and exposes it as flows,
 * plus a country list fetched from the server and held in memory. The top-level places flow reads
 * places stored with parent repId -1L and maps each entity to a PlaceModel. DatabaseFlowResponse
 * receives languageDao::expireAll as its expire block and updateInventory as its update block.
 * updateInventory refetches the whole inventory only when the first stored language is expired,
 * then replaces languages and places in one transaction and links each place to its language.
 * fetchAvailableCountries serves a companion-level cache once a 200 response has filled it, and
 * reports failures through errorFlow.
 */
package org.welraria.mobile.domain.repository

import android.util.Log
import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.welraria.mobile.client.recordenhancement.RecordEnhancementClient
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.data.persistence.base.isExpired
import org.welraria.mobile.data.persistence.language.LanguageDao
import org.welraria.mobile.data.persistence.place.PlaceDao
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao
import org.welraria.mobile.data.persistence.place.PlaceLanguageEntity
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.ServerFlowResponse
import org.welraria.mobile.domain.adapter.LanguageAdapter
import org.welraria.mobile.domain.adapter.PlaceAdapter
import org.welraria.mobile.domain.model.PlaceModel
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.tagBusy

private val LOG_TAG: String = PlaceRepository::class.java.simpleName

class PlaceRepository @Inject constructor(
    private val db: AppDatabase,
    private val languageDao: LanguageDao,
    private val placeDao: PlaceDao,
    private val placeLanguageDao: PlaceLanguageDao,
    private val recordEnhancementClient: RecordEnhancementClient,
) {
    /**
     * distinctUntilChanged drops emissions of an equal entity list before mapping, so collectors
     * only see real changes to the stored places.
     */
    private val placesFlow = placeDao.getPlaceByParentRepId(-1L)
        .distinctUntilChanged()
        .map { list -> list.map { PlaceAdapter.toDomainFromEntity(it) } }

    /**
     * The expire and update blocks are handed over as function references, so DatabaseFlowResponse
     * decides when expiry and refresh run.
     */
    val placesFlowResponse = DatabaseFlowResponse(
        _dbFlow = placesFlow,
        expireBlock = languageDao::expireAll,
        updateBlock = ::updateInventory
    )

    /**
     * Cached response
     *
     * Return a flow of subdivisions for the given parent repId
     */
    fun subdivisionPlacesFlow(parentRepId: Long): Flow<List<PlaceModel>> =
        placeDao.getPlaceByParentRepId(parentRepId)
            .distinctUntilChanged()
            .map { list -> list.map { PlaceAdapter.toDomainFromEntity(it) } }

    /**
     * Uncached response
     */
    val countriesFlowResponse
        get() = ServerFlowResponse(
            serverBlock = ::fetchAvailableCountries
        )


//  ============================= INVENTORY ============================


    private suspend fun updateInventory(
        busyFlow: MutableStateFlow<Boolean>? = null,
        errorFlow: MutableSharedFlow<Unit>? = null,
    ) = CoroutineScope(Dispatchers.IO).launch {
        // Because the work runs in a new IO-scope launch, the suspending caller gets the Job back
        // at once and does not wait for the refresh. runCatching also catches network and database
        // errors, which are logged and never reach the caller.
        runCatching {
            if (languageDao.getFirst().isExpired()) {
                busyFlow.tagBusy {
                    // bodyOrThrow turns an unsuccessful inventory response into a
                    // LanguageFetchFailedException that carries the response message.
                    recordEnhancementClient.getInventory()
                        .bodyOrThrow { LanguageFetchFailedException(it.message()) }
                        .also { languages ->
                            db.withTransaction {
                                // The tables are cleared inside the same transaction as the
                                // inserts, so a failure partway through rolls back to the old
                                // inventory instead of leaving it empty.
                                languageDao.deleteAll()
                                placeDao.deleteAll()

                                languages.forEach { languageDto ->
                                    val languageEntity =
                                        LanguageAdapter.toEntityFromDto(languageDto)
                                    languageDao.insert(languageEntity)
                                    Log.d(
                                        "LanguageRepo",
                                        "languageEntity: ${languageEntity.code}"
                                    )
                                    languageDto.countries.forEach { placeDto ->
                                        val placeEntity =
                                            PlaceAdapter.toEntityFromDto(placeDto)
                                        // upsert is used because the same country can appear under
                                        // several languages. For example, a country listed under
                                        // two languages keeps one place row but gets two
                                        // PlaceLanguageEntity links.
                                        placeDao.upsert(placeEntity)
                                        Log.d(
                                            "LanguageRepo",
                                            "placeEntity: ${languageEntity.code} ${placeEntity.repId}"
                                        )
                                        placeLanguageDao.insert(
                                            PlaceLanguageEntity(
                                                placeEntity.repId,
                                                languageEntity.code
                                            )
                                        )
                                        // regions may be null. parentCode is set before conversion
                                        // so the region entity carries its country's repId.
                                        placeDto.regions?.forEach { regionDto ->
                                            // add the parent code so that later lookup can see the hierarchy
                                            regionDto.parentCode = placeEntity.repId
                                            val regionEntity =
                                                PlaceAdapter.toEntityFromDto(regionDto)
                                            placeDao.upsert(regionEntity)
                                            Log.d(
                                                "LanguageRepo",
                                                "regionEntity: ${languageEntity.code} ${regionEntity.repId}"
                                            )
                                            placeLanguageDao.insert(
                                                PlaceLanguageEntity(
                                                    regionEntity.repId,
                                                    languageEntity.code
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }.onFailure {
            Log.e(LOG_TAG, "Failed to update languages", it)
            // errorFlow is optional. With a null errorFlow, a failure is only logged.
            errorFlow?.emit(Unit)
        }
    }


//  ============================= COUNTRIES ============================


    companion object {
        /**
         * A null value means no successful fetch yet. The cache lives in the companion, so it is
         * shared by every PlaceRepository instance for the life of the process, and no shown code
         * clears it.
         */
        private var countryDtosCache: List<PlaceModel>? = null
    }

    private suspend fun fetchAvailableCountries(
        busyFlow: MutableStateFlow<Boolean>? = null,
        errorFlow: MutableSharedFlow<Unit>? = null,
    ): List<PlaceModel>? =
        runCatching {
            // A cached list is returned without a network call. A 200 response with a null body
            // leaves the cache null, so the next call fetches again.
            countryDtosCache ?: busyFlow.tagBusy {
                val response = recordEnhancementClient.getInventoryCountries()
                // Only a 200 response fills the cache. A 204 or any other code throws, which
                // runCatching turns into a null result.
                when (response.code()) {
                    200 -> {
                        countryDtosCache = response.body()?.map { dto ->
                            PlaceAdapter.toDomainFromDto(dto)
                        }
                        countryDtosCache
                    }

                    204 -> throw CountriesFetchFailedException("${response.code()}: No countries are available")
                    else -> throw CountriesFetchFailedException("${response.code()}: Unexpected server error")
                }
            }
        }.onFailure {
            Log.e(LOG_TAG, "fetchAvailableCountries: Failed to get task, threw exception", it)
            // Only throwables that are not Exceptions, such as Errors, go to Crashlytics. Ordinary
            // exceptions, including the 204 case, are only logged.
            if (it !is Exception) {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
            errorFlow?.emit(Unit)
        }.onSuccess {
            Log.d(LOG_TAG, "fetchAvailableCountries: Successfully fetched task")
        }.getOrNull()


//  ============================= EXCEPTIONS ============================


    private class LanguageFetchFailedException(override val message: String) : Exception(message)
    /**
     * The message built above starts with the HTTP status code, so the logged failure shows which
     * response caused it.
     */
    private class CountriesFetchFailedException(override val message: String) : Exception(message)
}
