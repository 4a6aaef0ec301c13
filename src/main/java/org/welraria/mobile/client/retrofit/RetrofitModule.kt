/*
 * Builds the app's HTTP stack as singletons. Interceptors, an authenticator and two data stores
 * feed three qualified OkHttpClients, and each client backs one qualified Retrofit. All three
 * Retrofit instances use the base URL from the retrofit_base_url_production string and differ only
 * in converter and client. The session clients add CustomAuthHeadersInterceptor,
 * SessionRejuvenationAuthenticator and RetryAfter202Interceptor, while the no-session client keeps
 * only host, logging and custom headers. The authenticator needs LoginClient, which ClientModule
 * builds from the no-session Retrofit, so that chain must never require a session component.
 */
package org.welraria.mobile.client.retrofit

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.login.LoginClient
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.client.retrofit.interceptor.CustomAuthHeadersInterceptor
import org.welraria.mobile.client.retrofit.interceptor.CustomHeadersInterceptor
import org.welraria.mobile.client.retrofit.interceptor.CustomsHeadersScalarsInterceptor
import org.welraria.mobile.client.retrofit.interceptor.HostInterceptor
import org.welraria.mobile.client.retrofit.interceptor.RetryAfter202Interceptor
import org.welraria.mobile.client.retrofit.interceptor.SessionRejuvenationAuthenticator
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.idx.review.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// ================================
// Dependency injection setup. Don't change!
// - Provides global instances
// ================================

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    //=====================================
    // Global dependency provisions for Retrofit modules
    // Don't remove or change these!!!
    //=====================================

    @Provides
    @Singleton
    fun provideLoggingInterceptor(application: Application): HttpLoggingInterceptor {
        // Level.valueOf is case-sensitive. It throws IllegalArgumentException unless the resource
        // holds an exact enum name such as NONE, BASIC, HEADERS or BODY, so a value like "body"
        // fails on first injection.
        return HttpLoggingInterceptor().setLevel(
            HttpLoggingInterceptor.Level.valueOf(
                application.getString(R.string.retrofit_logging_level)
            )
        )
    }

    @Provides
    @Singleton
    fun provideCloudDataStore(application: Application): CloudDataStore =
        CloudDataStore(application)

    /**
     * As a singleton, the same instance reaches both CustomAuthHeadersInterceptor and
     * SessionRejuvenationAuthenticator.
     */
    @Provides
    @Singleton
    fun provideAuthenticationDataStore(application: Application, db: AppDatabase): AuthenticationDataStore =
        AuthenticationDataStore(application, db)

    /**
     * OkHttp calls this after a 401 response, and it is wired only into the session clients. Its
     * LoginClient dependency is why LoginClient must come from the no-session Retrofit.
     */
    @Provides
    @Singleton
    fun provideAuthenticator(application: Application, dataStore: AuthenticationDataStore, loginClient: LoginClient,
        appAnalytics: AppAnalytics
    ): SessionRejuvenationAuthenticator =
        SessionRejuvenationAuthenticator(application, dataStore, loginClient, appAnalytics)

    @Provides
    @Singleton
    fun provideCustomHeadersInterceptor(application: Application): CustomHeadersInterceptor =
        CustomHeadersInterceptor(application)

    @Provides
    @Singleton
    fun provideAuthCustomHeadersInterceptor(application: Application, dataStore: AuthenticationDataStore): CustomAuthHeadersInterceptor =
        CustomAuthHeadersInterceptor(application, dataStore)

    @Provides
    @Singleton
    fun provideRetryAfter202TaskInterceptor(): RetryAfter202Interceptor =
        RetryAfter202Interceptor()

    /**
     * Application interceptors run in the order they are added on the way out. The logging
     * interceptor therefore records the request before the custom-headers interceptor adds to it,
     * so those headers never appear in the log. The write timeout stays at OkHttp's default.
     */
    @Provides
    @Singleton
    @OkHttpNoSession
    fun provideOkHttpNoSessionClient(
        hostInterceptor: HostInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        customHeadersInterceptor: CustomHeadersInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(hostInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(customHeadersInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * Placing authenticator() between the addInterceptor calls has no effect on order. OkHttp runs
     * the authenticator in its own retry step below all application interceptors, so a request it
     * returns after a 401 is resent without passing through CustomAuthHeadersInterceptor again.
     * RetryAfter202Interceptor is added last, which makes it the innermost application interceptor
     * and the first to see each response.
     */
    @Provides
    @Singleton
    @OkHttpSession
    fun provideOkHttpSessionClient(
        hostInterceptor: HostInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticator: SessionRejuvenationAuthenticator,
        customAuthHeadersInterceptor: CustomAuthHeadersInterceptor,
        customHeadersInterceptor: CustomHeadersInterceptor,
        retryAfter202Interceptor: RetryAfter202Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(hostInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(authenticator)
        .addInterceptor(customAuthHeadersInterceptor)
        .addInterceptor(customHeadersInterceptor)
        .addInterceptor(retryAfter202Interceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Identical to the session client, except that CustomsHeadersScalarsInterceptor takes the
     * place of CustomHeadersInterceptor.
     */
    @Provides
    @Singleton
    @OkHttpScalarsSession
    fun provideOkHttpSessionScalarsClient(
        hostInterceptor: HostInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        authenticator: SessionRejuvenationAuthenticator,
        customAuthHeadersInterceptor: CustomAuthHeadersInterceptor,
        customHeadersScalarsInterceptor: CustomsHeadersScalarsInterceptor,
        retryAfter202Interceptor: RetryAfter202Interceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(hostInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(authenticator)
        .addInterceptor(customAuthHeadersInterceptor)
        .addInterceptor(customHeadersScalarsInterceptor)
        .addInterceptor(retryAfter202Interceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun providesScalarsConverterFactory(): ScalarsConverterFactory = ScalarsConverterFactory.create()

    /**
     * Converter factories hold no per-request state, so one instance serves every Retrofit built
     * here.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory =
        GsonConverterFactory.create()

    /**
     * Retrofit.Builder throws IllegalArgumentException when the base URL has a path not ending in
     * "/", such as /api, so the string resource must keep its trailing slash.
     */
    @Provides
    @Singleton
    @RetrofitClient
    fun provideRetrofitSession(
        @ApplicationContext applicationContext: Context,
        gsonConverterFactory: GsonConverterFactory,
        @OkHttpSession okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder().addConverterFactory(gsonConverterFactory)
            .baseUrl(applicationContext.getString(R.string.retrofit_base_url_production))
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    @RetrofitScalarsClient
    fun provideRetrofitScalarsSession(
        @ApplicationContext applicationContext: Context,
        scalarsConverterFactory: ScalarsConverterFactory,
        @OkHttpScalarsSession okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder().addConverterFactory(scalarsConverterFactory)
            .baseUrl(applicationContext.getString(R.string.retrofit_base_url_production))
            .client(okHttpClient)
            .build()

    /**
     * Backs LoginClient and OtherAppsClient. Its URL and converter match the session Retrofit, so
     * only headers and authentication differ.
     */
    @Provides
    @Singleton
    @RetrofitNoSessionClient
    fun provideRetrofitNoSession(
        @ApplicationContext applicationContext: Context,
        gsonConverterFactory: GsonConverterFactory,
        @OkHttpNoSession okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder().addConverterFactory(gsonConverterFactory)
            .baseUrl(applicationContext.getString(R.string.retrofit_base_url_production))
            .client(okHttpClient)
            .build()
}
