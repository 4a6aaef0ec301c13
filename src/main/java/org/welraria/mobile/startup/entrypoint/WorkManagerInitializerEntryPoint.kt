/*
 * Exposes a singleton-scoped Hilt entry point that fills the @Inject fields of a
 * WorkManagerInitializer built outside Hilt.
 */
package org.welraria.mobile.startup.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.welraria.mobile.startup.initializer.WorkManagerInitializer

@EntryPoint
@InstallIn(SingletonComponent::class)
interface WorkManagerInitializerEntryPoint {
    fun inject(workManagerInitializer: WorkManagerInitializer)
}
