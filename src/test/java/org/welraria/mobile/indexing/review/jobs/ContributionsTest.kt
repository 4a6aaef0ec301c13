/*
 * Each test signs in through the intro, opens the contributions tab and checks the screen against
 * what the BackendServer answered, using the server's list of received requests to count calls.
 * JUnit makes a new instance per test, so each test gets its own server, which @After stops. The
 * statistics test also sends a review through the review job and checks that the count and the
 * calls reflect it.
 */
package org.welraria.mobile.indexing.review.jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import com.github.mikephil.charting.charts.BarChart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import org.welraria.mobile.indexing.review.AppTestRunner
import org.welraria.mobile.indexing.review.Screen

/** The contributions tab, signed in as a member and as a non-member. */
@RunWith(AppTestRunner::class)
class ContributionsTest {
    private val server = BackendServer.start(Integer.getInteger("backend.port"))

    @After
    fun stop() = server.stop()

    /**
     * Passwords follow the pattern user-pass; waiting for search_button makes sure the signed-in
     * home is there before the tab is tapped.
     */
    private fun contributionsOf(user: String): Screen = Screen().start().apply {
        signInFromIntro(user, "$user-pass")
        assertNotNull(waitFor("search_button"))
        tap("contributionsFragment")
    }

    /**
     * Matches on a substring of the request path, so a prefix such as ?timezone= counts calls
     * whatever value follows it.
     */
    private fun received(part: String) = server.received().filter { part in it.path() }

    /**
     * Fails with the screen's whole text in the message, so a missing text shows what was there
     * instead.
     */
    private fun Screen.shows(text: String) = assertNotNull("$text in\n${describe()}", waitFor(text))

    @Test
    fun namesPageChartsTheMonthlyStatistics() {
        val screen = contributionsOf("member")
        screen.shows("67")
        assertEquals("Temple (4)", screen.text("temple_chip"))
        assertEquals("People (2)", screen.text("people_chip"))
        assertEquals("Places (2)", screen.text("countries_chip"))
        val bars = (screen.find("stats_bar_chart") as BarChart).data.dataSets.single().entries.map { it.y }
        // Six bars, zeros included, in the order the chart holds its entries.
        assertEquals(listOf(0f, 0f, 20f, 35f, 12f, 0f), bars)
        // single() also fails if statistics was asked for more than once by this point.
        assertTrue(received("/user/statistics?timezone=").single().header("Authorization")!!.startsWith("Bearer "))
        assertEquals(1, received("/user/impacts/activity").size)

        // A name reviewed in the review job (sent by ReviewNamesWorker once the network is up) shows in the counts.
        val connectivity = screen.activity.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet and validated capabilities, so work waiting for a
        // connection can run.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        screen.tap("searchFragment"); screen.tap("search_button")
        screen.shows("Name 1 of 3")
        screen.tap("dynamic_option_dialog_positive"); screen.idle(3000)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10)) // the time a review takes
        // Leaving the review job needs an OK, and coming back to the tab loads statistics again,
        // the second call asserted below.
        screen.back(); screen.tap("OK"); screen.tap("contributionsFragment")
        // One more than the 67 shown before the review.
        screen.shows("68")
        assertEquals(1, received("/record-enhancement/updates").size)
        assertEquals(2, received("/user/statistics?timezone=").size)
    }

    @Test
    fun templePageShowsRewardCardsWithPersonsAndTempleImages() {
        val screen = contributionsOf("member")
        screen.tap("temple_chip")
        screen.shows("Clara Marlow")
        assertTrue(screen.texts().any { "North Valley Temple on 2 May 2025" in it })
        assertEquals(1, received("/user/temple/reward/cards?activityType=all&page=0&size=10").size)
        assertTrue(received("/tree/persons/mini?ids=").any { "P-0901" in it.path() })
        assertEquals(1, received("/titan/image/TI-01/size/small").size)
        // Both the image lookup by its id and the image's own path were requested, so the card's
        // picture went through both calls.
        assertTrue(received("/stand-in/temple/TI-01.png").isNotEmpty())
    }

    @Test
    fun peoplePageOpensTheTreeAppOrItsMarketPage() {
        val screen = contributionsOf("volunteer")
        // A non-member's screen has no temple chip.
        assertNull(screen.find("temple_chip"))
        screen.tap("people_chip")
        screen.shows("Samuel Okoro")
        assertTrue(screen.texts().contains("You reviewed the name of Samuel Okoro on 4 May 2025."))
        assertTrue(received("/user/impacts/records?page=0&size=10").isNotEmpty())
        assertTrue(received("/stand-in/portrait/P-0951.png").isNotEmpty())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        screen.tap("contribution_people_card")
        // With no tree app installed, the card opens the store's page for it.
        assertEquals("market://details?id=org.welraria.mobile", app.nextStartedActivity.dataString)

        // Registering a launcher activity in that package makes the tree app count as installed,
        // and its https VIEW filter lets the same card open the person's page instead.
        val tree = ComponentName("org.welraria.mobile", "org.welraria.mobile.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(tree)
            addIntentFilterForActivity(tree, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            addIntentFilterForActivity(tree, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("https")
            })
        }
        screen.tap("contribution_people_card")
        assertEquals("https://localhost/tree/person/details/P-0951", app.nextStartedActivity.dataString)
    }

    @Test
    fun placesPageListsThePlaceContributions() {
        val screen = contributionsOf("volunteer")
        screen.tap("countries_chip")
        screen.shows("United States")
        val texts = screen.texts()
        // The count is the text that comes right after the country's name in screen order.
        assertEquals("6", texts[texts.indexOf("United States") + 1])
        assertEquals(1, received("/user/contributions").size)
    }

    @Test
    fun placesPageShowsTheErrorWhenTheCallFails() {
        // Set before the app starts, so the first contributions call already fails.
        server.failPath("/user/contributions", 500)
        val screen = contributionsOf("member")
        screen.tap("countries_chip")
        screen.shows("Something went wrong. Please try again.")
        // On failure the chip's label carries no count.
        assertEquals("Places", screen.text("countries_chip"))
        assertTrue(received("/user/contributions").isNotEmpty())
    }
}
