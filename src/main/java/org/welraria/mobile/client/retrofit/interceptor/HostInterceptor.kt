/*
 * Rewrites requests aimed at the welraria.org host family to the host chosen in CloudDataStore.
 * Requests to other hosts pass through unchanged.
 */
package org.welraria.mobile.client.retrofit.interceptor

import android.app.Application

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import org.welraria.mobile.client.retrofit.datastore.CloudDataStore

class HostInterceptor @Inject constructor(
    val application: Application,
    private val cloudDataStore: CloudDataStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()

        // The substring match ignores case, so any host containing welraria.org, such as
        // api.welraria.org, is rewritten.
        if (originalRequest.url.host.contains(HOST_FAMILY_SEARCH, true)) {
            val host = cloudDataStore.host

            val originalUrl = originalRequest.url
            // Only the host changes; the scheme, port, path and query stay as they were.
            val newUrl = originalUrl.newBuilder().host(host).build()
            originalRequest = originalRequest.newBuilder().url(newUrl).build()
        }
        return chain.proceed(originalRequest)
    }
}
