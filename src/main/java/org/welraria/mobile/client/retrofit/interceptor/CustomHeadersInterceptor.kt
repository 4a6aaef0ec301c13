/*
 * OkHttp interceptor that rebuilds each request with extra headers before passing it down the
 * chain. It adds the user agent under two header names, the current language from LocaleHelper and
 * an Accept header. The original method and body are carried over unchanged.
 */
package org.welraria.mobile.client.retrofit.interceptor

import android.app.Application

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import org.welraria.mobile.indexing.review.util.LocaleHelper

/**
 * Used for endpoints that answer in JSON.
 */
class CustomHeadersInterceptor @Inject constructor(
    application: Application
) : Interceptor {

    /**
     * Computed once per interceptor from the Application and reused for every request.
     */
    private val userAgent = InterceptorUtil.getUserAgent(application)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Despite its name, this holds the original Request; newBuilder copies it, so the original
        // is left unchanged.
        val requestBuilder = chain.request()
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside the new one.
        return chain.proceed(
            requestBuilder
                .newBuilder()
                .addHeader(USER_AGENT_HEADER, userAgent)
                .addHeader(USER_AGENT_CHAIN_HEADER, userAgent)
                .addHeader(ACCEPT_LANGUAGE_HEADER, LocaleHelper.getLanguage())
                .addHeader(ACCEPT_HEADER, JSON_CONTENT)
                .method(requestBuilder.method, requestBuilder.body)
                .build()
        )
    }
}
