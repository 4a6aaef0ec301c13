/*
 * Walks the signed-out start: the intro, the available-countries list and its dialog, the
 * onboarding tutorial and the outro. It checks the nav destination through the nav host and the
 * backend's received requests. walkOnboarding answers each tutorial step as it asks and is shared
 * by every test that reaches the outro. Reached from the More tab after sign-in, the outro shows
 * only its Done button and returns to More.
 */
package org.welraria.mobile.indexing.review.jobs

import android.content.Intent
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.welraria.mobile.indexing.review.AppTestRunner
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.Screen
import org.welraria.mobile.domain.repository.PlaceRepository

/** Intro, available countries, onboarding tutorial and outro from the app's start. */
@RunWith(AppTestRunner::class)
class IntroJobsTest {
    private val server = BackendServer.start(Integer.getInteger("backend.port"))
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tutorial's forward button, tapped on most steps.
     */
    private val next = "bottom_instructions_button"

    /** The country list is kept for the process's life (PlaceRepository's companion), and the tests share one process. */
    @Before
    fun freshProcess() = PlaceRepository::class.java.getDeclaredField("countryDtosCache").apply { isAccessible = true }.set(null, null)

    @After
    fun stop() = server.stop()

    /**
     * Null while the nav controller has no destination.
     */
    private fun at(s: Screen) =
        (s.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun countryCalls() = server.received().filter { it.path().endsWith("/record-enhancement/inventory/country") }

    /**
     * Takes the next started activity, asserts it is a VIEW intent and returns its URI.
     */
    private fun browserUri() = shadowOf(app).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString

    /** Steps 1 to 9, each done as its instruction asks (Match, Edit and type, Unsure), up to the outro. */
    private fun Screen.walkOnboarding() {
        // go waits up to 20 s for the key, fails naming it if it never shows, then taps it.
        val go = { key: String -> assertNotNull(key, waitFor(key)); tap(key) }
        listOf(next, next, next, "dynamic_option_dialog_positive").forEach(go)
        assertEquals("osé Ramírez", text("review_bubble_text")) // step 5 plants a typo
        // The negative option opens editing of the planted typo; the corrected name is then typed
        // and committed with the keyboard's Done.
        listOf(next, next, "dynamic_option_dialog_negative").forEach(go)
        type("review_bubble_text", "José Ramírez"); done("review_bubble_text")
        assertNotNull(find("You fixed it: José Ramírez"))
        go(next)
        // The last step is answered with the dialog's neutral option.
        go("dynamic_option_dialog_neutral")
        assertNotNull(waitFor("You are ready to review names!"))
    }

    @Test
    fun introOffersLoginOnceOnboardingWasViewed() {
        val s = Screen().start()
        assertEquals(R.id.introFragment, at(s))
        // Sign in and account creation stay hidden until onboarding was viewed once.
        assertNull(s.find("intro_login"))
        assertNull(s.find("intro_create_account_textView"))
        s.tap("intro_onboarding")
        assertNotNull(s.waitFor(next))
        // Leaving onboarding with back is enough to count as viewed.
        s.back()
        assertNotNull(s.waitFor("intro_login"))
        s.tap("intro_create_account_textView")
        assertEquals("https://www.welraria.org/register", browserUri())
        s.tap("intro_login")
        assertNotNull(s.waitFor("button_sign_in"))
    }

    @Test
    fun availableCountriesFromServerAndInfoDialog() {
        val s = Screen().start()
        s.tap("intro_countries")
        assertNotNull(s.waitFor("Brasil"))
        val texts = s.texts()
        // The four countries are the last texts on the screen, in this order.
        assertEquals(listOf("United States", "United Kingdom", "México", "Brasil"), texts.subList(texts.indexOf("United States"), texts.size))
        // Exactly one call, and it carries an Accept-Language header.
        assertEquals(1, countryCalls().size)
        assertNotNull(countryCalls()[0].header("Accept-Language"))
        s.tap("México")
        assertNotNull(s.find("You can review names from records of México."))
        // recreate destroys and rebuilds the activity, as a configuration change does.
        s.controller.recreate(); s.idle() // the screen turns: the dialog comes back with the country
        assertNotNull(s.find("You can review names from records of México."))
        s.tap("OK")
        assertNull(s.find("You can review names from records of México."))
        assertEquals(R.id.introFragment, at(s))
    }

    @Test
    fun availableCountriesCallFailingShowsError() {
        // Set before start, so the first country call fails.
        server.failPath("/inventory/country", 500)
        val s = Screen().start()
        s.tap("intro_countries")
        s.idle(3000)
        // The failure shows as a toast, and the list stays empty.
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, (s.find("countries_list_view") as ListView).count)
        assertEquals(1, countryCalls().size)
    }

    @Test
    fun onboardingTutorialEndsAtOutro() {
        val s = Screen().start()
        s.tap("intro_onboarding")
        s.walkOnboarding()
        assertEquals(R.id.outroFragment, at(s))
        assertTrue(server.received().none { it.path().contains("/task") }) // the task comes from the assets
    }

    @Test
    fun outroSignedOut() {
        val s = Screen().start()
        s.tap("intro_onboarding")
        s.walkOnboarding()
        s.tap("outro_countries_button")
        assertNotNull(s.waitFor("Brasil"))
        s.back()
        s.tap("outro_create_account_button")
        assertEquals("https://www.welraria.org/register", browserUri())
        s.tap("outro_login_done_button")
        assertNotNull(s.waitFor("button_sign_in"))
        // The first back leaves sign-in and the second leaves the outro, landing on the intro,
        // which now offers sign in.
        s.back()
        s.back()
        assertEquals(R.id.introFragment, at(s))
        assertNotNull(s.find("intro_login"))
    }

    @Test
    fun outroFromMoreReturnsToMore() {
        val s = Screen().start()
        s.signInFromIntro("member", "member-pass"); s.waitFor("moreFragment"); s.tap("moreFragment"); s.waitFor("more_list")
        s.tap("Learn how")
        s.walkOnboarding()
        // From More the outro's button reads Done, and the signed-out buttons are gone.
        assertEquals("Done", s.text("outro_login_done_button"))
        assertNull(s.find("outro_countries_button"))
        assertNull(s.find("outro_create_account_button"))
        // Back from the outro returns to More; on the second walk its Done button does the same.
        s.back()
        assertEquals(R.id.moreFragment, at(s))
        s.tap("Learn how")
        s.walkOnboarding()
        s.tap("outro_login_done_button")
        assertEquals(R.id.moreFragment, at(s))
        assertNotNull(s.find("more_list"))
    }
}
