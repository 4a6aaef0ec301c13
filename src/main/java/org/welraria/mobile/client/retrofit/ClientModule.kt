/*
 * Exposes each Retrofit service interface as an app-wide singleton, using Retrofit.create to build
 * its implementation from the interface's annotations. The qualifier on each parameter picks one
 * of the three Retrofit instances built in RetrofitModule. @RetrofitClient gives
 * session-authenticated JSON calls, @RetrofitNoSessionClient gives JSON calls without the session
 * pieces, and @RetrofitScalarsClient gives session calls whose bodies are converted as scalars.
 * Changing a qualifier changes which headers, authenticator and converter a client gets.
 */
package org.welraria.mobile.client.retrofit

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.welraria.mobile.client.app_info.AppInfoClient
import org.welraria.mobile.client.deepzoom.DeepZoomClient
import org.welraria.mobile.client.image.TempleImageClient
import org.welraria.mobile.client.login.LoginClient
import org.welraria.mobile.client.otherapps.OtherAppsClient
import org.welraria.mobile.client.person.PersonClient
import org.welraria.mobile.client.recordenhancement.RecordEnhancementClient
import org.welraria.mobile.client.user.UserClient
import retrofit2.Retrofit

// =====================================
// Retrofit provision. Don't change!!!
// =====================================

@Module
@InstallIn(SingletonComponent::class)
object ClientModule {

    //=====================================
    // Provisions for all your client @Interfaces
    // Add them as you need them
    //=====================================

    @Provides
    @Singleton
    fun provideDeepZoomClient(@RetrofitClient retrofit: Retrofit): DeepZoomClient =
        retrofit.create(DeepZoomClient::class.java)

    @Provides
    @Singleton
    fun provideAppInfoClient(@RetrofitClient retrofit: Retrofit): AppInfoClient =
        retrofit.create(AppInfoClient::class.java)

    @Provides
    @Singleton
    fun provideLoginClient(@RetrofitNoSessionClient retrofit: Retrofit): LoginClient =
        retrofit.create(LoginClient::class.java)

    /**
     * The no-session client has no authenticator, so a 401 here comes straight back to the caller.
     */
    @Provides
    @Singleton
    fun provideOtherAppsClient(@RetrofitNoSessionClient retrofit: Retrofit): OtherAppsClient =
        retrofit.create(OtherAppsClient::class.java)

    @Provides
    @Singleton
    fun providePersonClient(@RetrofitClient retrofit: Retrofit): PersonClient =
        retrofit.create(PersonClient::class.java)

    @Provides
    @Singleton
    fun provideRecordEnhancementClient(@RetrofitClient retrofit: Retrofit): RecordEnhancementClient =
        retrofit.create(RecordEnhancementClient::class.java)

    /**
     * Scalars conversion returns responses as String or primitive values instead of Gson-parsed
     * objects.
     */
    @Provides
    @Singleton
    fun provideTempleImageClient(@RetrofitScalarsClient retrofit: Retrofit): TempleImageClient =
        retrofit.create(TempleImageClient::class.java)

    @Provides
    @Singleton
    fun provideUserClient(@RetrofitClient retrofit: Retrofit): UserClient =
        retrofit.create(UserClient::class.java)
}
