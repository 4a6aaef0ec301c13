/*
 * Creates WorkManager at startup with a Hilt worker factory, so workers can get injected
 * dependencies. The entry point fills the factory field first, then the configuration is built and
 * WorkManager is initialized and returned.
 */
package org.welraria.mobile.startup.initializer

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import org.welraria.mobile.startup.entrypoint.WorkManagerInitializerEntryPoint

class WorkManagerInitializer : Initializer<WorkManager> {

    /**
     * Unset until create runs the entry point injection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var workerFactory: HiltWorkerFactory

    override fun create(context: Context): WorkManager {
        // Initializers are not Hilt-managed, so the worker factory is injected through an entry point
        EntryPointAccessors.fromApplication(context, WorkManagerInitializerEntryPoint::class.java)
            .inject(this)
        val configuration: Configuration = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
        // WorkManager.initialize throws IllegalStateException if WorkManager was already
        // initialized in this process.
        WorkManager.initialize(context, configuration)
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
