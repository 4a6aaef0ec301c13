/*
 * Serves featured apps for the device language from the local database and refreshes them from the
 * server on demand. getOtherAppsFlow maps stored rows to domain models, and otherAppsFlowResponse
 * bundles that flow with otherAppDao.expireAll and fetchOtherApps as its expire and fetch steps.
 * fetchOtherApps reads the stored list once and calls the client only when its first entry is
 * expired. It then writes the mapped response through freshInsert. The result is a Boolean, with
 * busy state and errors reported through optional flows.
 */
package org.welraria.mobile.domain.repository

import android.app.Application
import android.util.Log
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.welraria.mobile.client.otherapps.OtherAppsClient
import org.welraria.mobile.data.persistence.base.isExpired
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao
import org.welraria.mobile.domain.DatabaseFlowResponse
import org.welraria.mobile.domain.adapter.OtherAppAdapter
import org.welraria.mobile.domain.model.OtherAppModel
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.tagBusy

private val LOG_TAG = OtherAppsRepository::class.simpleName

class OtherAppsRepository @Inject constructor(
    private val application: Application,
    private val otherAppsClient: OtherAppsClient,
    private val otherAppDao: OtherAppDao,
) {
    /**
     * The featured apps stored for the device's language; a refresh with expire set fetches them again.
     */
    val otherAppsFlowResponse: DatabaseFlowResponse<List<OtherAppModel>, Boolean> =
        DatabaseFlowResponse(getOtherAppsFlow(), otherAppDao::expireAll, ::fetchOtherApps)

    /**
     * Built once, when otherAppsFlowResponse is initialized, so the ISO 639-2 code (for example
     * "eng" for English) is taken from the default locale at that moment. distinctUntilChanged
     * drops a database emission equal to the previous list before any mapping is done.
     */
    private fun getOtherAppsFlow(): Flow<List<OtherAppModel>> =
        otherAppDao.getByLanguage(Locale.getDefault().isO3Language)
            .distinctUntilChanged()
            .map { list -> list.map { OtherAppAdapter.toDomainFromEntity(it) } }

    /**
     * Returns true whenever the block finishes, including when nothing was fetched because the
     * stored apps were current. It returns false after a caught Exception. The language is read
     * again here at call time, so it can differ from the one the observed flow was built with.
     */
    private suspend fun fetchOtherApps(
        busyFlow: MutableStateFlow<Boolean>? = null,
        errorFlow: MutableSharedFlow<Boolean>? = null,
    ): Boolean =
        runCatching {
            // The server is asked only when no app is stored for the language or the stored ones
            // are expired.
            if (otherAppDao.getByLanguage(Locale.getDefault().isO3Language).first().firstOrNull().isExpired()) {
                // The request and the database write both run inside tagBusy, called on the busy
                // flow even when busyFlow is null.
                busyFlow.tagBusy {
                    // The package name is the only request argument; on an unusable response the
                    // lambda builds the thrown Exception from its HTTP message and code, and
                    // runCatching routes it to onFailure.
                    val response = otherAppsClient.getOtherApps(application.packageName).bodyOrThrow {
                        Exception("error loading other apps, message=${it.message()}, code=${it.code()}")
                    }
                    // Each DTO in response.apps is converted to an entity, and the whole list goes
                    // to freshInsert in one call.
                    otherAppDao.freshInsert(response.apps.map { OtherAppAdapter.toEntityFromDto(it) })
                }
            }
        }.onFailure {
            // Logging comes before the type check, so Errors and other non-Exception throwables
            // are logged and then rethrown.
            Log.e(LOG_TAG, "Failed fetching other apps", it)
            // Only exceptions are reported to the error flow; other throwables propagate
            if (it !is Exception) throw it
            // With a null errorFlow the failure is only logged, and the method still returns
            // false.
            errorFlow?.emit(true)
        }.onSuccess {
            // Also logged when the stored apps were current and no request was made.
            Log.d(LOG_TAG, "Success fetching other apps")
        }.isSuccess
}
