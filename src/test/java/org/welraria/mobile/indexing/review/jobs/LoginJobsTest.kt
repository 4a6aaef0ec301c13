/*
 * Drives the app from its first screen against an in-process BackendServer, then checks both the
 * screen and the requests the server recorded. toLogin reaches the login form, signIn fills and
 * submits it, and signedIn waits for the search screen; each later test starts from one of these.
 * calls filters the recorded requests by a path fragment, so the assertions check what reached the
 * server, not only what the screen shows. The session tests invalidate tokens on the server in the
 * middle of a run, so the app has to renew its session or sign out.
 */
package org.welraria.mobile.indexing.review.jobs

import android.net.Uri
import android.util.Base64
import android.widget.Spinner
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.welraria.mobile.indexing.review.AppTestRunner
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.Screen

/** Password login, OAuth login, cloud selector and session renewal from the app's start. */
@RunWith(AppTestRunner::class)
class LoginJobsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server, with
     * in-memory state built from the seed and an empty request log.
     */
    private val server = BackendServer.start(Integer.getInteger("backend.port"))
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * path() holds the raw path plus its query string, so the fragment can match either part.
     */
    private fun calls(path: String) = server.received().filter { it.path().contains(path) }

    /** From the intro: viewing the onboarding shows Sign in; the login screen has no tabs. */
    private fun toLogin() = Screen().start().apply {
        tap("intro_onboarding"); back(); tap("intro_login")
        assertNotNull(waitFor("button_sign_in")); assertNull(find("bottom_navigation"))
    }

    private fun Screen.signIn(user: String, password: String) {
        type("edit_username", user); type("edit_password", password); tap("button_sign_in")
    }

    /**
     * Uses the seeded user and password; the server answers any other password with 401
     * invalid_grant.
     */
    private fun signedIn() = toLogin().apply { signIn("member", "member-pass"); assertNotNull(waitFor("search_button")) }

    @Test
    fun passwordLoginGoesToSearchWithTabs() {
        signedIn().apply { assertNotNull(find("bottom_navigation")) }
        val login = calls("/api/v1/login").single()
        // These are plain substring checks on the JSON text, so they also fix the app's output to
        // use no space after a colon.
        assertTrue(login.body(), login.body().contains("\"username\":\"member\"") && login.body().contains("\"grant_type\":\"password\""))
        // The next session call carries the access token the login stored, not "Bearer null".
        assertTrue(calls("/inventory/language").first().header("Authorization").startsWith("Bearer at-"))
    }

    @Test
    fun badCredentialsAndOtherFailuresShowTheirMessages() {
        val s = toLogin()
        // The wrong password gets a 401 from the server, which must map to the bad-credentials
        // message, not the generic one.
        s.signIn("member", "wrong")
        assertNotNull(s.waitFor(app.getString(R.string.login_failed_bad_credentials)))
        // From here on, every login request gets 500 whatever its body, so a correct password must
        // still end in the generic failure message.
        server.failPath("/api/v1/login", 500)
        s.signIn("member", "member-pass")
        assertNotNull(s.waitFor(app.getString(R.string.login_failed)))
        assertNotNull(s.find("button_sign_in"))
        // failPath answers after the request is recorded, so the failed call still counts: one 401
        // and one 500 make two.
        assertEquals(2, calls("/api/v1/login").size)
    }

    @Test
    fun oauthLoginThroughCustomTabAndRedirect() {
        // Remote Config turns the Google kill switch on; the device has a browser with Custom Tabs.
        @Suppress("UNCHECKED_CAST")
        (FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>)["account_login_google_kill_switch"] = "true"
        // The flag was written before this point, so the login screen built here reads it; one
        // provider button must be hidden and the other two shown.
        val s = toLogin().apply { installBrowser() }
        assertNull(s.find("google_login_button")); assertNotNull(s.find("facebook_login_button")); assertNotNull(s.find("apple_login_button"))
        s.tap("church_login_button")
        // nextStartedActivity removes the intent from Robolectric's record, so the authorization
        // URI can be read only once.
        val auth = shadowOf(app).nextStartedActivity.data!!
        assertEquals("https://ident.welraria.org/cis-web/oauth2/v3/authorization", auth.toString().substringBefore('?'))
        assertEquals("fs-internal-dev-key-000080", auth.getQueryParameter("client_id"))
        assertEquals("S256", auth.getQueryParameter("code_challenge_method"))
        // Opening the redirect hands the code to the app. The server's token route accepts any
        // non-blank code: a code equal to a seeded username signs in that user, and any other code
        // signs in the first seeded user.
        s.open("welrariareview://auth/oauth2redirect?code=volunteer")
        assertNotNull(s.waitFor("search_button"))
        // The token call sends its parameters in the query string, so the recorded path is put
        // behind a dummy scheme and host to let Uri.parse split it.
        val token = Uri.parse("http://x" + calls("/oauth2/v3/token").single().path())
        assertEquals("volunteer", token.getQueryParameter("code"))
        val verifier = token.getQueryParameter("code_verifier")!!.toByteArray()
        // The S256 check: the challenge is the unpadded URL-safe Base64 of the SHA-256 of the
        // verifier's bytes. NO_WRAP keeps out the line break that Android's Base64 adds by
        // default. The server never compares the two values, so only this test does.
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        assertEquals(auth.getQueryParameter("code_challenge"), challenge)
        // After the OAuth exchange, the app signs in to the API with the refresh_token grant. The
        // server resolves that grant through the refresh tokens its token route handed out.
        val login = calls("/api/v1/login").single().body()
        assertTrue(login, login.contains("\"grant_type\":\"refresh_token\"") && login.contains("\"devkey\":\"fs-internal-dev-key-000080\""))
    }

    @Test
    fun cloudSelectorSendsRequestsToIntegration() {
        val s = toLogin()
        repeat(5) { s.tap("cloud_reference_button") }
        (s.find("sandbox_spinner") as Spinner).setSelection(1)
        // Spinner index 1 has to be the entry the reference view then shows as Integration.
        s.tap(app.getString(R.string.ok))
        assertEquals("Integration", s.text("reference_text_view"))
        s.signIn("member", "member-pass")
        assertNotNull(s.waitFor("search_button"))
        // The server works out cloud() by matching the request's Host against the seed's clouds
        // map, so this proves the login went to the integration host, not just to the right path.
        assertEquals(listOf("integration"), calls("/api/v1/login").map { it.cloud() })
        assertEquals("integration", calls("/inventory/language").first().cloud())
    }

    @Test
    fun rejectedSessionIsRenewedAndRetried() {
        val s = signedIn()
        // Clearing first means the counts below see only what follows the sign-in. expireSessions
        // drops access tokens but keeps refresh tokens, so a renewal can succeed.
        server.clearReceived(); server.expireSessions()
        s.tap("contributionsFragment")
        assertNotNull(s.waitFor("names_reviewed_chip"))
        // The 401'd call is sent again with the session from the refresh-token login.
        val activity = calls("/impacts/activity").map { it.header("Authorization") }
        // Two calls: the one rejected with 401, and its retry. The differing Authorization headers
        // show the retry used the renewed session.
        assertEquals(2, activity.size)
        assertTrue(activity[0] != activity[1])
        val logins = calls("/api/v1/login").map { it.body() }
        assertTrue(logins.toString(), logins.isNotEmpty() && logins.all { it.contains("\"grant_type\":\"refresh_token\"") })
    }

    @Test
    fun failedRenewalLogsOutToIntro() {
        val s = signedIn()
        // revokeSessions also drops the refresh tokens, so the renewal login gets 401
        // invalid_grant and the app has to sign out.
        server.clearReceived(); server.revokeSessions()
        s.tap("contributionsFragment")
        assertNotNull(s.waitFor("intro_onboarding"))
        assertTrue(calls("/api/v1/login").first().body().contains("\"grant_type\":\"refresh_token\""))
        assertNull(s.find("bottom_navigation"))
    }
}
