/*
 * Accept value that asks the server for plain-text responses.
 */
@file:JvmName("CustomsHeadersScalarsInterceptorKt")

package org.welraria.mobile.client.retrofit.interceptor

const val PLAIN_CONTENT = "text/plain"
