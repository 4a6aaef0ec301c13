/*
 * Drives the app's real submit path end to end. A password login at BackendServer yields a
 * session, which goes into the app's authentication store. enqueueSubmitNameWork is then called
 * three times, and each time finished() pumps the main looper until WorkManager reports that many
 * works done. After the first run the recorded update request is parsed and checked. Before the
 * second and third runs the server is told to fail /updates, so those works must end FAILED. Works
 * accumulate across the calls, so each check counts every finished work so far.
 */
package org.welraria.mobile.domain

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.welraria.mobile.domain.worker.enqueueSubmitNameWork
import org.welraria.mobile.indexing.review.AppTestRunner
import org.welraria.mobile.indexing.review.FSApplication

/**
 * A name enqueued as TaskRepository.submitText enqueues it runs in ReviewNamesWorker, made by the app's
 * HiltWorkerFactory, and posts the match/edit action to the stand-in; a failed send fails the work.
 */
@RunWith(AppTestRunner::class)
class ReviewNamesWorkerTest {
    @Test
    fun reviewNamesWorkerSendsTheUpdate() {
        // The port comes from the backend.port system property, or 0 when that property is not
        // set.
        val server = BackendServer.start(Integer.getInteger("backend.port", 0))
        try {
            val app = RuntimeEnvironment.getApplication() as FSApplication
            runBlocking { app.analytics.authenticationDataStore.sessionIdItem.save(login(server)) }
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            // Before anything is enqueued, the active network is given the internet and validated
            // capabilities.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

            enqueueSubmitNameWork(app, "Thomas Read", "T1-N3", "pk-T1", true, "Name Correction")
            // Only one work exists at this point, so the last finished one is the submit that was
            // just enqueued.
            assertEquals(WorkInfo.State.SUCCEEDED, finished(app, 1).last().state)
            // single fails unless exactly one update request reached the server.
            val update = server.received().single { it.path().contains("/record-enhancement/updates") }
            assertNotNull(update.header("X-D-Token"))
            // The task name travels in the query, with its space encoded as %20.
            assertEquals("/service/mobile/api/v1/volunteer/record-enhancement/updates?task=Name%20Correction", update.path())
            // The body is a JSON array of actions; only the first one is checked.
            val action = Gson().fromJson(update.body(), JsonArray::class.java)[0].asJsonObject
            assertEquals("ADD_FV", action["opCode"].asString)
            assertEquals("T1-N3", action["id"].asString)
            assertEquals("Thomas Read", action["fieldValueArg"].asJsonObject["origValue"].asJsonObject["value"].asString)

            server.failPath("/updates", 500)
            enqueueSubmitNameWork(app, "Thomas Reed", "T1-N3", "pk-T1", false, "Name Correction")
            // Two works are done now, and the one that did not succeed must have failed.
            assertEquals(WorkInfo.State.FAILED, finished(app, 2).single { it.state != WorkInfo.State.SUCCEEDED }.state)
            server.failPath("/updates", 503) // any status outside 2xx fails the send
            enqueueSubmitNameWork(app, "Thomas Reid", "T1-N3", "pk-T1", false, "Name Correction")
            // The first work succeeded, so three finished works with two failures means the 503
            // run failed too.
            assertEquals(2, finished(app, 3).count { it.state == WorkInfo.State.FAILED })
        } finally {
            server.stop()
        }
    }

    /** A password login at the stand-in; its access token is the session the app's session client sends. */
    private fun login(server: BackendServer): String {
        val body = """{"username":"member","password":"member-pass","grant_type":"password"}"""
        val request = Request.Builder().url("http://localhost:${server.port()}/service/mobile/api/v1/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java)["access_token"].asString }
    }

    /** Runs the main looper (the worker starts there) until [count] works have finished. */
    private fun finished(app: FSApplication, count: Int): List<WorkInfo> {
        val query = WorkQuery.fromStates(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED)
        // At most 400 rounds with 50 ms sleeps, which is about 20 seconds plus idling time, before
        // the test errors out.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // get() blocks on WorkManager's future for the current list of finished works.
            val done = WorkManager.getInstance(app).getWorkInfos(query).get()
            if (done.size >= count) return done
            Thread.sleep(50)
        }
        error("work did not finish")
    }
}
