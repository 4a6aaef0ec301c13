/*
 * Hilt module that supplies the Protection instance, built from the Application and the challenge
 * endpoint.
 */
package org.welraria.mobile.client.imperva

import android.app.Application
import com.welrorel.protection.android.Protection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.URL
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ImpervaModule {

    /**
     * Singleton scope in SingletonComponent means every injection point gets the same instance.
     */
    @Provides
    @Singleton
    fun provideImpervaProtection(application: Application): Protection {
        // The URL constructor throws MalformedURLException if the constant is not a valid URL.
        return Protection.protection(application, URL(IMPERVA_FS_PROTECTION_ENDPOINT))
    }
}
