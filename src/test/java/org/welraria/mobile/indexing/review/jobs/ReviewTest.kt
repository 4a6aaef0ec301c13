/*
 * Walks through reviewing the names of a task that BackendServer serves: answering, editing, going
 * back, flagging, leaving mid-task, and the info and goals sheets. Afterwards it reads the updates
 * and done requests the app sent. review() marks the network as connected and validated, signs in,
 * picks a country and language, and waits for the first name of a three-name batch. later() moves
 * the Robolectric clock two seconds so a repeated tap gets past the double-click guard. sent()
 * polls the request log, because the updates and done calls arrive in the background after the
 * screen steps.
 */
package org.welraria.mobile.indexing.review.jobs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import org.welraria.mobile.indexing.review.AppTestRunner
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.Screen
import org.welraria.mobile.indexing.review.util.minimumClickIntervalElapsed

/** Reviewing names from the app's start (member signs in, searches United States / English: T1, then T2). */
@RunWith(AppTestRunner::class)
class ReviewTest {
    private val server = BackendServer.start(Integer.getInteger("backend.port"))

    @After fun stop() = server.stop()

    private fun review(): Screen {
        val s = Screen().start()
        // The shadow ConnectivityManager gets INTERNET and VALIDATED capabilities for its active
        // network before sign-in.
        val net = s.activity.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, caps) // the workers need a connected network
        s.signInFromIntro("member", "member-pass")
        assertNotNull(s.waitFor("search_country_spinner"))
        s.tap("search_country_spinner"); s.tap("United States")
        s.tap("search_language_spinner"); s.tap("English")
        s.tap("search_button")
        assertNotNull(s.waitFor("Name 1 of 3"))
        minimumClickIntervalElapsed() // the double-click guard keeps its last time across tests; start it at this test's clock
        return s
    }

    /** Lets the double-click guard's second pass (the clock stands still between steps under Robolectric). */
    private fun later() = ShadowSystemClock.advanceBy(Duration.ofSeconds(2))

    /**
     * Submits a new text for the current name: the negative option, typing into the bubble, then
     * the keyboard's done action.
     */
    private fun submit(s: Screen, text: String) {
        s.tap("dynamic_option_dialog_negative"); s.type("review_bubble_text", text)
        s.done("review_bubble_text")
    }

    /** The requests the stand-in got whose path holds [part], once there are [count] of them. */
    private fun sent(s: Screen, part: String, count: Int): List<BackendServer.Received> {
        // Checks up to 100 times, idling 200 between tries, and returns as soon as at least count
        // requests match, so the list can hold more than count.
        repeat(100) { server.received().filter { part in it.path() }.let { if (it.size >= count) return it }; s.idle(200) }
        error("the stand-in got fewer than $count $part")
    }

    @Test
    fun reviewNames() {
        val s = review()
        assertEquals("John Whitaker", s.text("review_bubble_text"))
        // The server records every ADD_FV as reviewed, and as fixed only when the text changed, so
        // a match still sends the unchanged text.
        s.tap("dynamic_option_dialog_positive") // match
        submit(s, "Mary Whitaker") // edit
        assertEquals("Thomas Reed", s.text("review_bubble_text"))
        s.tap("back_arrow") // previous
        assertEquals("Mary Whitaker", s.text("review_bubble_text"))
        s.tap("dynamic_option_dialog_neutral"); later(); s.tap("dynamic_option_dialog_neutral") // unsure twice: end of batch
        assertNotNull(s.waitFor("confirm_action"))
        s.tap("goal_2_chip"); s.tap("confirm_action")
        assertNotNull(s.waitFor("Name 1 of 30")) // goal 30 saved, the new batch starts
        assertEquals("Sarah Reed", s.text("review_bubble_text"))
        later(); s.tap("dynamic_option_dialog_positive") // end of task: done, next task
        assertNotNull(s.waitFor("William Carter"))
        // Expects three updates: the match, the edit and the last match. The server answers a call
        // with no X-D-Token with 403 but still records it, so the header is checked here.
        val updates = sent(s, "/record-enhancement/updates", 3)
        assertTrue(updates.all { !it.header("X-D-Token").isNullOrBlank() })
        // The server numbers a task's names in seed order, so the first name of T1 is T1-N1 and
        // the fourth is T1-N4.
        assertTrue(updates.any { "\"T1-N1\"" in it.body() && "John Whitaker" in it.body() && "ADD_FV" in it.body() })
        assertTrue(updates.any { "\"T1-N2\"" in it.body() && "Mary Whitaker" in it.body() })
        assertTrue(updates.any { "\"T1-N4\"" in it.body() && "Sarah Reed" in it.body() })
        assertTrue(updates.none { "T1-N3" in it.body() }) // unsure sends nothing
        assertFalse(sent(s, "/apid/T1/done", 1).single().header("X-D-Token").isNullOrBlank())
    }

    @Test
    fun leavingAtTheStartThenSearchingAgainReopensTheTask() {
        val s = review()
        s.back() // nothing answered: straight back to search, no dialog
        s.tap("search_button") // the stand-in serves T1 again, under the same artifact id
        assertNotNull(s.waitFor("Name 1 of 3"))
        assertEquals("John Whitaker", s.text("review_bubble_text"))
        // No done call was sent, so the server still counts T1 as not done for this user. Its task
        // search keeps the first matching task unless a later one is not done while that one is
        // done, so it serves T1 again.
        assertTrue(server.received().none { "/done" in it.path() })
    }

    @Test
    fun blankNameIsNotSent() {
        val s = review()
        submit(s, "  ")
        // A blank text must set the required-field error and disable the positive option; the test
        // stays on the first name.
        assertEquals(s.activity.getString(R.string.review_field_required), (s.find("review_bubble_text") as EditText).error)
        assertFalse(s.find("dynamic_option_dialog_positive")!!.isEnabled)
        assertNotNull(s.find("Name 1 of 3"))
        // Gives any background send time to happen before checking that no updates request was
        // made.
        s.idle(2000)
        assertTrue(server.received().none { "/updates" in it.path() })
    }

    @Test
    fun flagNotAPersonThenLeaveMidTask() {
        val s = review()
        // Every tap here is preceded by later(), because the clock stands still and the guard
        // would otherwise treat back-to-back taps as a double click.
        later(); s.tap("review_flag")
        later(); s.tap("not_person_chip")
        assertEquals("Mary Ellen Whitaker", s.text("review_bubble_text"))
        s.back() // leaving mid-task: the incomplete dialog
        assertNotNull(s.find(s.activity.getString(R.string.review_completion_dialog_success_partial)))
        // button1 and button2 are the platform dialog's positive and negative button ids; the
        // negative one keeps the task open.
        s.tap("button2") // cancel: stay on the task
        assertEquals("Mary Ellen Whitaker", s.text("review_bubble_text"))
        s.back(); s.tap("button1") // confirm: flags and task are sent, back to search
        assertNotNull(s.waitFor("search_button"))
        val flag = sent(s, "/record-enhancement/updates", 1).single()
        // The flag goes out as one SET_FIELD_TYPE update for the first name, and the task is
        // marked done on leaving.
        assertTrue("SET_FIELD_TYPE" in flag.body() && "\"T1-N1\"" in flag.body())
        assertFalse(flag.header("X-D-Token").isNullOrBlank())
        assertFalse(sent(s, "/apid/T1/done", 1).single().header("X-D-Token").isNullOrBlank())
    }

    @Test
    fun infoAndGoalsSheets() {
        val s = review()
        s.tap("infoFragment")
        assertNotNull(s.find("How to review"))
        s.back()
        assertEquals("John Whitaker", s.text("review_bubble_text")) // the info sheet opened over the review
        // The batch holds three names, so these unsure answers bring up the goals sheet checked
        // next.
        repeat(2) { s.tap("dynamic_option_dialog_neutral") }
        later(); s.tap("dynamic_option_dialog_neutral")
        assertEquals(listOf("20 names", "30 names", "50 names"), listOf("goal_1_chip", "goal_2_chip", "goal_3_chip").map { s.text(it) })
        s.tap("bottom_sheet_share_app")
        // Sharing sends an ACTION_SEND intent whose text is the app's share link string.
        val share = shadowOf(s.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(s.activity.getString(R.string.share_this_app_link_url), share.getStringExtra(Intent.EXTRA_TEXT))
        s.tap("dismiss_action") // maybe later
        assertNotNull(s.waitFor("search_button"))
    }
}
