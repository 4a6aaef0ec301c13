/*
 * Log tag and header names for the 202 polling interceptor. OkHttp header lookup ignores case.
 */
@file:JvmName("RetryAfter202InterceptorKt")

package org.welraria.mobile.client.retrofit.interceptor

internal val LOG_TAG = RetryAfter202Interceptor::class.java.simpleName

const val RETRY_AFTER_HEADER = "RETRY-AFTER"

const val LOCATION_HEADER = "LOCATION"
