/*
 * Builds the session and no-session OkHttp clients by calling the module provider functions
 * directly, each dependency before whatever needs it, and checks them against a MockWebServer. All
 * clients share cloud and auth, so a test changes the cloud reference or the stored login and then
 * reads which Host, Authorization, poll and login requests reached the server. The session
 * client's authenticator logs in again through a Retrofit built on noSession, so refresh calls
 * land on the same server. Each test queues just the responses its requests need and then takes
 * the recorded requests in order.
 */
package org.welraria.mobile.client

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.welraria.mobile.client.analytics.AppAnalytics_Factory
import org.welraria.mobile.client.login.dto.LoginResponse
import org.welraria.mobile.client.retrofit.ClientModule_ProvideLoginClientFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideAuthenticationDataStoreFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideAuthenticatorFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideCloudDataStoreFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideCustomHeadersInterceptorFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideGsonConverterFactoryFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideLoggingInterceptorFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideOkHttpNoSessionClientFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideOkHttpSessionClientFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideRetrofitNoSessionFactory
import org.welraria.mobile.client.retrofit.RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory
import org.welraria.mobile.client.retrofit.datastore.CloudReference
import org.welraria.mobile.client.retrofit.interceptor.HostInterceptor_Factory
import org.welraria.mobile.data.persistence.DataModule_ProvideDatabaseFactory
import org.welraria.mobile.idx.review.R

/** The OkHttp clients as RetrofitModule's Dagger factories build them, against a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitClientsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val baseUrl = app.getString(R.string.retrofit_base_url_production)
    /**
     * Listens on the port of the production base URL, so requests to baseUrl reach it. JUnit
     * creates a new instance per test, so every test gets its own server, database and clients.
     */
    private val server = MockWebServer().apply { start(baseUrl.toHttpUrl().port) }
    private val db = DataModule_ProvideDatabaseFactory.provideDatabase(app)
    private val cloud = RetrofitModule_ProvideCloudDataStoreFactory.provideCloudDataStore(app)
    private val auth = RetrofitModule_ProvideAuthenticationDataStoreFactory.provideAuthenticationDataStore(app, db)
    private val logging = RetrofitModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(app)
    private val headers = RetrofitModule_ProvideCustomHeadersInterceptorFactory.provideCustomHeadersInterceptor(app)
    private val noSession = RetrofitModule_ProvideOkHttpNoSessionClientFactory.provideOkHttpNoSessionClient(
        HostInterceptor_Factory.newInstance(app, cloud), logging, headers
    )
    private val session: OkHttpClient = RetrofitModule_ProvideOkHttpSessionClientFactory.provideOkHttpSessionClient(
        HostInterceptor_Factory.newInstance(app, cloud), logging,
        RetrofitModule_ProvideAuthenticatorFactory.provideAuthenticator(
            app, auth,
            ClientModule_ProvideLoginClientFactory.provideLoginClient(
                RetrofitModule_ProvideRetrofitNoSessionFactory.provideRetrofitNoSession(
                    app, RetrofitModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(), noSession
                )
            ),
            AppAnalytics_Factory.newInstance(cloud, auth)
        ),
        RetrofitModule_ProvideAuthCustomHeadersInterceptorFactory.provideAuthCustomHeadersInterceptor(app, auth),
        headers, RetrofitModule_ProvideRetryAfter202TaskInterceptorFactory.provideRetryAfter202TaskInterceptor()
    )

    @After
    fun stop() = server.shutdown()

    /**
     * Returns the status code and body text as a pair, for example 200 to "ok". use closes the
     * response.
     */
    private fun get(client: OkHttpClient, path: String) =
        client.newCall(Request.Builder().url(baseUrl + path).build()).execute().use { it.code to it.body!!.string() }

    /**
     * Stores the given session with refresh-1 as its refresh token, which the renewal test later
     * expects in the login body.
     */
    private fun loginAs(session: String) = runBlocking { auth.save(LoginResponse(session, "refresh-1", true), null) }

    @Test
    fun hostInterceptorSendsToProductionThenToIntegrationHost() {
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        get(noSession, "service/mobile/api/v1/featured-apps/android/x")
        runBlocking { cloud.setReference(CloudReference.INTEGRATION_REFERENCE.ordinal) }
        get(noSession, "service/mobile/api/v1/featured-apps/android/x")
        // substringBefore drops any port suffix so that only host names are compared. Requests
        // come off the server in the order they were sent: production first, integration after the
        // reference change.
        assertEquals(app.getString(R.string.retrofit_host_production), server.takeRequest().getHeader("Host")!!.substringBefore(":"))
        assertEquals(app.getString(R.string.retrofit_host_integration), server.takeRequest().getHeader("Host")!!.substringBefore(":"))
    }

    @Test
    fun sessionClientSendsTheStoredSession() {
        loginAs("session-1")
        server.enqueue(MockResponse())
        get(session, "service/mobile/api/v1/app-info/android/volunteer")
        assertEquals("Bearer session-1", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun retryAfter202FollowsLocationToTheFinalAnswer() {
        loginAs("session-1")
        // The 202 points the client at /poll/1. The second queued response, 200 with body task, is
        // what the caller finally receives.
        server.enqueue(MockResponse().setResponseCode(202).setHeader("Retry-After", "10").setHeader("Location", server.url("/poll/1")))
        server.enqueue(MockResponse().setBody("task"))
        val answer = get(session, "service/mobile/api/v1/volunteer/record-enhancement/task?task=NAME")
        assertEquals(200 to "task", answer)
        // Discards the original task request, so the next request taken is the poll.
        server.takeRequest()
        assertEquals("/poll/1", server.takeRequest().path)
    }

    @Test
    fun a401RenewsTheSessionWithTheRefreshTokenAndRetries() {
        loginAs("expired")
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"access_token":"session-2","refresh_token":"refresh-2","isUserMember":true,"user":{"id":"u1"}}"""))
        server.enqueue(MockResponse().setBody("ok"))
        assertEquals(200 to "ok", get(session, "service/mobile/api/v1/app-info/android/volunteer"))
        // Skips the call that got the 401. The next request is the refresh login, and the one
        // after it is the retried call.
        server.takeRequest()
        val login = server.takeRequest()
        assertEquals("/service/mobile/api/v1/login", login.path)
        val body = login.body.readUtf8()
        // On failure the message shows the whole login body.
        assert(body.contains("\"grant_type\":\"refresh_token\"") && body.contains("\"refresh_token\":\"refresh-1\"")) { body }
        assertEquals("Bearer session-2", server.takeRequest().getHeader("Authorization"))
        // The renewed session is saved in auth as well as being used for the retry.
        assertEquals("session-2", auth.sessionIdItem.value)
    }

    @Test
    fun aFailedRenewalLogsOut() {
        loginAs("expired")
        server.enqueue(MockResponse().setResponseCode(401))
        // One 401 answers the call and the other answers the refresh login.
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(401, get(session, "service/mobile/api/v1/app-info/android/volunteer").first)
        // After the failed renewal, the stored session and the refresh token are both gone.
        assertNull(auth.sessionIdItem.value)
        assertNull(runBlocking { auth.loginRequest.first() }.refreshToken)
    }
}
