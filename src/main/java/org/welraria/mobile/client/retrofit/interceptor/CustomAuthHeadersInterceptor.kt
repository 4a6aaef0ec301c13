/*
 * Adds a bearer Authorization header, built from the stored session id, to each request before
 * passing it down the chain.
 */
package org.welraria.mobile.client.retrofit.interceptor

import android.app.Application

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore

class CustomAuthHeadersInterceptor @Inject constructor(
    val application: Application,
    val dataStore: AuthenticationDataStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The session is read on every request, so a newly saved session applies to the next call.
        val sessionEntry = "Bearer ${dataStore.sessionIdItem.value}"
        val requestBuilder = chain.request()
        // addHeader appends, so any Authorization header already on the request is kept beside
        // this one.
        return chain.proceed(
            requestBuilder
                .newBuilder()
                .addHeader("Authorization", sessionEntry)
                .method(requestBuilder.method, requestBuilder.body)
                .build()
        )
    }
}
