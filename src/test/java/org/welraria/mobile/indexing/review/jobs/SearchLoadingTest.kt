/*
 * Covers the search screen up to the review: choosing a country and language, the task request the
 * app posts, the reservation through a 202 answer and polling, a surname with no match, and a
 * failing task call. taskRequests keeps only POSTs to the task path, so the GET polls of
 * task/req-N are counted apart.
 */
package org.welraria.mobile.indexing.review.jobs

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.welraria.mobile.indexing.review.AppTestRunner
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.Screen

/** Search, loading a task, no results for a surname, and a login + task through the 202 poll. */
@RunWith(AppTestRunner::class)
class SearchLoadingTest {
    private val server = BackendServer.start(Integer.getInteger("backend.port"))
    private val task = "/record-enhancement/task"

    @After fun stop() = server.stop()

    private fun signedIn(): Screen = Screen().start().apply {
        signInFromIntro("member", "member-pass")
        assertNotNull(waitFor("search_button"))
    }

    private fun taskRequests() = server.received().filter { it.method() == "POST" && it.path().endsWith(task) }

    @Test
    fun searchWithChosenCountryGoesToLoadingAndReview() {
        val screen = signedIn()
        assertEquals("Brasil", screen.text("search_country_spinner"))
        screen.tap("search_country_spinner")
        screen.tap("México")
        assertEquals("Español", screen.text("search_language_spinner"))
        screen.tap("search_button")
        assertNotNull(screen.waitFor("José Ramírez"))
        assertEquals(300L, screen.activity.appDataStore.countryCodeItem.value)
        assertTrue(server.received().any { it.path().endsWith("/inventory/language") })
        // Substring checks on the request body: the chosen place goes as a number and the language
        // as its code.
        assertTrue(taskRequests().single().body().let { "\"placeRepId\":300" in it && "\"language\":\"es\"" in it })
    }

    @Test
    fun loginAndTaskThroughThe202PollReachReview() {
        val screen = signedIn()
        screen.tap("search_button")
        assertNotNull(screen.waitFor("João Batista Costa"))
        assertEquals("Name 1 of 3", screen.texts().first { it.startsWith("Name ") }) // batch size from app info
        val got = server.received()
        assertTrue(got.any { it.path().endsWith("/v1/login") && "member-pass" in it.body() })
        assertTrue(taskRequests().single().header("X-D-Token").isNotBlank())
        // The server answers the POST with 202 and a LOCATION of task/req-N, where N counts task
        // requests from 1. The first reservation is therefore polled at task/req-1, which keeps
        // answering 202 until 10 ms have passed.
        assertTrue(got.any { it.method() == "GET" && it.path().endsWith("$task/req-1") })
        assertTrue(got.any { it.path().contains("/dz/v1/T6/scale") })
    }

    @Test
    fun noTaskForSurnameShowsResultsThenReviewsWithoutSurname() {
        val screen = signedIn()
        screen.type("search_surname_edit_text", "Smith")
        screen.tap("search_button")
        assertNotNull(screen.waitFor("review_button"))
        // The server looks for the surname as a case-insensitive substring of any name's text.
        // With no match, the poll answers 204, which the app must show as no results.
        assertEquals("No names found for Smith in Brasil.", screen.text("results_surname_title"))
        screen.tap("review_button")
        assertNotNull(screen.waitFor("João Batista Costa"))
        // There must be at least two task requests: the first carries the surname, and the second,
        // from the review button, leaves the key out.
        val (first, second) = taskRequests()
        assertTrue("\"surname\":\"Smith\"" in first.body() && "surname" !in second.body())
    }

    @Test
    fun failingTaskCallShowsErrorDialogAndReturnsToSearch() {
        val screen = signedIn()
        server.failPath(task, 500)
        screen.tap("search_button")
        val message = screen.activity.getString(R.string.completion_dialog_error)
        assertNotNull(screen.waitFor(message))
        screen.tap(screen.activity.getString(R.string.completion_dialog_confirm_label))
        assertNotNull(screen.waitFor("search_button"))
        // The failing POST is recorded once, so the app sent no retry before showing the error.
        assertEquals(1, taskRequests().size)
    }
}
