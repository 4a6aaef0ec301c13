/*
 * Polls record-enhancement task calls. While the server answers 202 Accepted, the interceptor
 * waits, then sends a GET to the URL in the Location header, repeating until a non-202 reply
 * arrives. A 202 still present at the end is reported to Crashlytics and returned.
 */
package org.welraria.mobile.client.retrofit.interceptor

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.HttpURLConnection

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class RetryAfter202Interceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // The path test uses the original request, so only the first URL must match.
        while (response.code == HttpURLConnection.HTTP_ACCEPTED
            && request.url.encodedPath.contains("/service/mobile/api/v1/volunteer/record-enhancement/task")
        ) {
            // The value goes straight to Thread.sleep as milliseconds, with a default of 2000 ms.
            // A header of "500" waits half a second.
            val retryAfter = response.headers["RETRY-AFTER"]?.toLong() ?: 2000L
            // A missing or unparsable Location ends the loop and returns the 202 as it is.
            val location = response.headers[LOCATION_HEADER] ?: break
            val url = location.toHttpUrlOrNull() ?: break
            // OkHttp requires the previous response to be closed before the chain proceeds again.
            response.close()
            Log.d(LOG_TAG, "Retry-After $retryAfter - location: $url")
            // The wait blocks the calling thread.
            Thread.sleep(retryAfter)

            // The original headers are kept, but the URL is replaced and the method becomes GET.
            response = chain.proceed(request.newBuilder().url(url).get().build()) ?: break
        }
        if (response.code == HttpURLConnection.HTTP_ACCEPTED) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("bad location header from orchestration service(s), invalid HTTP URL: ${response.headers[LOCATION_HEADER]}"))
        }
        return response
    }
}
