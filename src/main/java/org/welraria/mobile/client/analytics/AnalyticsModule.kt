/*
 * Hilt module in the singleton component that builds AppAnalytics from the cloud and
 * authentication data stores.
 */
package org.welraria.mobile.client.analytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAppAnalytics(
        cloudDataStore: CloudDataStore,
        authenticationDataStore: AuthenticationDataStore
    ): AppAnalytics {
        return AppAnalytics(cloudDataStore, authenticationDataStore)
    }

}
