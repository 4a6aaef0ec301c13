/*
 * Checks the rows of the More tab against a fresh BackendServer: learning, the feedback mail,
 * sign-out, the list of other apps with its cached second visit, that list's failure and retry,
 * and the links on the About screen. Each intent the app sends out is read with started(), which
 * takes the next activity Robolectric recorded as started and fails if there is none. The nav
 * helpers read the current destination through the activity's NavHostFragment. featuredAppsCalls
 * counts the requests for this package's app list, which shows when the app goes to the network
 * and when it reads what it stored.
 */
package org.welraria.mobile.indexing.review.jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.provider.Settings
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.welraria.mobile.indexing.review.AppTestRunner
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.Screen
import org.welraria.mobile.indexing.review.more.MoreFragment

/** The more tab, from the app's start with a signed-in member. */
@RunWith(AppTestRunner::class)
class MoreTabTest {
    private val server = BackendServer.start(Integer.getInteger("backend.port"))
    private val app = RuntimeEnvironment.getApplication()

    @After fun stop() = server.stop()

    private fun more(): Screen = Screen().start().apply {
        signInFromIntro("member", "member-pass"); waitFor("moreFragment"); tap("moreFragment"); waitFor("more_list")
    }

    /** A tap on the list row that shows [text]. */
    private fun started(): Intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
    private fun host(s: Screen) = s.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun nav(s: Screen) = host(s).navController
    /**
     * The server answers any GET under the featured-apps/android/ path, so the count narrows to
     * this package's path.
     */
    private fun featuredAppsCalls() = server.received().count { it.path().contains("/featured-apps/android/${app.packageName}") }

    @Test
    fun learnHowFeedbackAndSignOut() {
        val s = more()
        s.tap("Learn how")
        assertNotNull(s.waitFor("bottom_instructions_button", 60000))
        assertEquals(R.id.onboardingFragment, nav(s).currentDestination?.id)
        // The onboarding destination must receive authenticated=true in its arguments, which shows
        // it opened for a signed-in user rather than from the intro.
        assertTrue(nav(s).currentBackStackEntry!!.arguments!!.getBoolean("authenticated"))
        s.back()
        assertNotNull(s.find("more_list"))

        s.tap("Send feedback")
        // The feedback row sends a chooser wrapping the mail intent. The typed getParcelableExtra
        // then reads the wrapped SENDTO intent.
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Send feedback with", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("mobile-feedback@welraria.org"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // Each label must start a line indented by two spaces, so this fixes the layout of the
        // mail body as well as its labels.
        listOf("Version: ", "OS version: ", "Device: ", "Display: ", "Network: ").forEach { assertTrue(body, body.contains("\n  $it")) }

        // The data store is taken from the fragment shown before sign-out, so the same object can
        // be checked again afterwards.
        val auth = (host(s).childFragmentManager.primaryNavigationFragment as MoreFragment).authenticationDataStore
        assertNotNull(auth.sessionIdItem.value)
        s.tap("Sign out")
        assertNotNull(s.waitFor("intro_login"))
        assertEquals(R.id.introFragment, nav(s).currentDestination?.id)
        assertNull(auth.sessionIdItem.value)
        assertTrue(server.received().any { it.method() == "POST" && it.path().endsWith("/login") })
    }

    @Test
    fun otherApps() {
        val s = more()
        s.tap("Other apps")
        assertNotNull(s.waitFor("Family Tree"))
        assertTrue(s.texts().contains("Memories"))
        assertEquals(1, featuredAppsCalls())
        s.idle()
        // The server builds each icon_url from its own host and port plus the package, and draws a
        // 64x64 PNG for it; s.idle() lets the image load run before this check.
        assertTrue(server.received().any { it.path() == "/stand-in/icon/org.welraria.mobile.memories.png" })
        assertNotNull((s.find("other_app_icon_image") as ImageView).drawable)

        s.tap("Memories")
        // No package is installed yet, so the tap must open a market: details link. The next block
        // registers a launcher activity for the other package, so that tap must launch it instead.
        assertEquals("market://details?id=org.welraria.mobile.memories", started().dataString)

        val tree = ComponentName("org.welraria.mobile", "org.welraria.mobile.Main")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = tree.packageName })
            addActivityIfNotPresent(tree)
            addIntentFilterForActivity(tree, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        s.tap("Family Tree")
        // The launch intent may name its target through either the package or the component, so
        // both are accepted.
        assertEquals(tree.packageName, started().let { it.`package` ?: it.component?.packageName })

        s.back(); s.tap("Other apps"); s.waitFor("Family Tree")
        assertEquals(1, featuredAppsCalls()) // the second visit reads OtherAppDao
    }

    @Test
    fun otherAppsCallFails() {
        val s = more()
        // Every path containing this fragment now gets a 500. The request is still recorded, which
        // is why the count below is 1.
        server.failPath("/featured-apps/", 500)
        // Over this idle time the count stays 1, so the app sent no retry on its own.
        s.tap("Other apps"); s.idle(3000)
        assertEquals(1, featuredAppsCalls())
        assertNull(s.find("Memories"))
        assertFalse((s.find("swipe_refresh") as SwipeRefreshLayout).isRefreshing)

        // Status 0 removes the failure. This visit fetches again, giving 2 calls, whereas after a
        // successful load the second visit made no call.
        server.failPath("/featured-apps/", 0)
        s.back(); s.tap("Other apps")
        assertNotNull(s.waitFor("Memories"))
        assertEquals(2, featuredAppsCalls())
    }

    @Test
    fun about() {
        val s = more()
        s.tap("About")
        assertTrue(s.text("version_text")!!.startsWith("Version: "))
        listOf("os_version_text" to "OS version: ", "device_text" to "Device: ", "display_text" to "Display: ", "network_text" to "Network: ")
            .forEach { (id, label) -> assertTrue(s.text(id)!!.startsWith(label)) }

        // started() takes one recorded activity per tap, so each tap is checked before the next
        // card is tapped.
        mapOf(
            "about_rights_card" to "https://www.welraria.org/legal/terms",
            "about_privacy_card" to "https://www.welraria.org/legal/privacy",
            "about_copyright_card" to "https://www.welraria.org/about",
            "imageViewFS" to "https://www.welraria.org/",
        ).forEach { (card, url) ->
            s.tap(card)
            // Each card must send a browsable VIEW intent whose data is exactly its URL.
            val view = started()
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE))
            assertEquals(url, view.dataString)
        }

        // The device card must open this app's system settings page through a package: URI.
        s.tap("about_device_card")
        val settings = started()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)

        s.tap("about_third_party_ack_card")
        val licences = started()
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component?.className)
        // Builds the licence activity from the recorded intent; setup() takes it through resume,
        // so the title it sets can be read.
        val screen = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, licences).setup().get()
        assertEquals("Third-party acknowledgments", screen.title)
    }
}
