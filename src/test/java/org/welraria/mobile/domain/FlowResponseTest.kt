/*
 * Runs OtherAppsRepository and AppInfoRepository against a local BackendServer through one
 * Retrofit client and checks the flow responses they return. The client's interceptor calls
 * busyDuringCall on every request and latches the result in sawBusy, so a test can see what a flow
 * held while a request was in flight. The server's received list counts the fetches that actually
 * happened.
 */
package org.welraria.mobile.domain

import android.app.Application
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.welraria.mobile.client.app_info.AppInfoClient
import org.welraria.mobile.client.app_info.dto.AppInfoDto
import org.welraria.mobile.client.otherapps.OtherAppsClient
import org.welraria.mobile.data.persistence.DataModule
import org.welraria.mobile.domain.repository.AppInfoRepository
import org.welraria.mobile.domain.repository.OtherAppsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The flow responses, through the repositories that build them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowResponseTest {
    private val server = BackendServer.start(0)
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Replaced by a test when it needs to check busy state; the default never reports busy.
     */
    private var busyDuringCall: () -> Boolean = { false }
    private var sawBusy = false
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://localhost:${server.port()}/")
        .client(OkHttpClient.Builder().addInterceptor { sawBusy = sawBusy || busyDuringCall(); it.proceed(it.request()) }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @After
    fun stop() = server.stop()

    @Test
    fun databaseFlowResponseServesCacheAndUpdatesOnlyWhenEmptyOrExpired() = runBlocking {
        val db = DataModule.provideDatabase(app)
        val response = OtherAppsRepository(app, retrofit.create(OtherAppsClient::class.java), db.otherAppDao()).otherAppsFlowResponse
        val fetches = { server.received().count { it.path().contains("/featured-apps/") } }

        // Waits up to 10 seconds for the first non-empty list. The new table is empty, so getting
        // that list takes one fetch.
        val apps = withTimeout(10_000) { response.dbFlow.first { it.isNotEmpty() } }
        assertEquals(1, fetches())
        // The rows are fresh, so a refresh without expire serves the cached list and the count
        // stays at 1. With expire it fetches again and the count reaches 2.
        response.refresh(expire = false).join()
        assertEquals(apps, response.dbFlow.first())
        assertEquals(1, fetches())
        response.refresh(expire = true).join()
        assertEquals(2, fetches())
        db.close()
    }

    @Test
    fun serverFlowResponseIsBusyDuringTheCallAndReportsFailure() = runBlocking {
        // Every /app-info/ request now gets a 500.
        server.failPath("/app-info/", 500)
        val response = AppInfoRepository(app, retrofit.create(AppInfoClient::class.java)).getAppInfoFlowResponse()
        // Runs on the thread that executes the interceptor and blocks there until busyFlow gives a
        // value.
        busyDuringCall = { runBlocking { response.busyFlow.first() } }

        val result: AppInfoDto? = withTimeout(10_000) { response.serverFlow.first() }
        assertNull(result)
        assertTrue(sawBusy)
        assertEquals(false, response.busyFlow.first())
        assertEquals(Unit, withTimeout(10_000) { response.errorFlow.first() })
    }
}
