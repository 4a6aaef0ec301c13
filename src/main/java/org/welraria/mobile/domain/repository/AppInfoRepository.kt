package org.welraria.mobile.domain.repository

import android.app.Application
import android.os.Build
import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.welraria.mobile.client.app_info.AppInfoClient
import org.welraria.mobile.client.app_info.dto.AppInfoDto
import org.welraria.mobile.domain.ServerFlowResponse
import org.welraria.mobile.extensions.tagBusy
import org.welraria.mobile.indexing.review.util.getVersionString

/**
 * Used as the tag for error logs from fetchAppInfo; null if simpleName returns null.
 */
private val LOG_TAG = AppInfoRepository::class.simpleName

class AppInfoRepository @Inject constructor(
	private val application: Application,
	private val appInfoClient: AppInfoClient,
) {

	/**
	 * Held in the companion, so all repository instances share one cached DTO for the life of the
	 * process.
	 */
	companion object {
		// cache appInfoDto here so it's preserved in between instances of the repository
		private var appInfoDto: AppInfoDto? = null
	}

	/**
	 * Get the appInfoDto from the server, reusing the cached copy once it has been fetched.
	 */
	fun getAppInfoFlowResponse() = ServerFlowResponse<AppInfoDto, Unit>(
		serverBlock = { busyFlow, errorFlow ->
			fetchAppInfo(busyFlow, errorFlow)
		}
	)

	private suspend fun fetchAppInfo(
		busyFlow: MutableStateFlow<Boolean>,
		errorFlow: MutableSharedFlow<Unit>
	) = runCatching {
		// A cached DTO is returned at once without touching busyFlow; only the first successful
		// fetch (or a null body) leads to a network call.
		appInfoDto ?: busyFlow.tagBusy {
			val response = appInfoClient.getAppInfo(
				sdk = Build.VERSION.SDK_INT.toString(),
				version = getVersionString(application.applicationContext),
			)
			// Any status other than 200, including other 2xx codes, fails the fetch and leaves the
			// cache unchanged.
			if (response.code() != 200) {
				throw AppInfoFetchException("${response.code()}: Unexpected server error: $response")
			}
			// A null body is cached as null, so the next call fetches again.
			appInfoDto = response.body()
			appInfoDto
		}
	/* throw any throwables not derived from Exception (e.g. Errors) */
	}.onFailure { e -> Log.e(LOG_TAG, "Error fetching app-info", e); if (e !is Exception) throw e }
		/* emit a server error for all exceptions derived from Exception */
		.onFailure { errorFlow.emit(Unit) }
		/* pass along result or null */
		.getOrNull()

	private class AppInfoFetchException(override val message: String) : Exception(message)
}
