/*
 * Starts the backend, then builds MainEntryPointActivity step by step: after create alone the
 * activity's fields must be injected and SearchFragment must be the nav graph's start destination.
 * The rest of the lifecycle then runs before WorkManager's configuration is inspected. The server
 * stops in finally, so a failed assertion doesn't leave it running.
 */
package org.welraria.mobile.indexing.review

import androidx.hilt.work.HiltWorkerFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.welraria.mobile.indexing.review.search.SearchFragment

/**
 * The app starts from its manifest. FSApplication's Dagger component injects MainEntryPointActivity, the nav
 * host shows the graph's start destination, and App Startup's WorkManagerInitializer set up WorkManager with the
 * app's Hilt worker factory.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {
    @Test
    fun appStarts() {
        val server = BackendServer.start(Integer.getInteger("backend.port", 0))
        try {
            val app = RuntimeEnvironment.getApplication() as FSApplication
            // A non-null analytics shows the application's own injection ran before any activity
            // exists.
            assertNotNull(app.analytics)

            val screen = Screen()
            // Only create(), without start or resume, so the checks below see the state right
            // after onCreate.
            val activity = screen.controller.create().get()
            assertNotNull(activity.appAnalytics)
            assertNotNull(activity.appDataStore)
            assertNotNull(activity.cloudDataStore)

            val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            assertEquals(R.id.searchFragment, navHost.navController.currentDestination?.id)
            assertTrue(navHost.childFragmentManager.primaryNavigationFragment is SearchFragment)
            // The rest of the lifecycle, then idle, so startup work posted to the main looper runs
            // before WorkManager is read.
            screen.controller.start().postCreate(null).resume().visible()
            screen.idle()

            val workManager = WorkManager.getInstance(app) as WorkManagerImpl
            // A HiltWorkerFactory here means WorkManager was set up with the app's configuration
            // rather than the default factory.
            assertTrue(workManager.configuration.workerFactory is HiltWorkerFactory)
        } finally {
            server.stop()
        }
    }

}
