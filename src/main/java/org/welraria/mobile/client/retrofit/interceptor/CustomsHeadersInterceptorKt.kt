/*
 * Header names, header values and the system property name shared by the interceptors.
 */
@file:JvmName("CustomsHeadersInterceptorKt")

package org.welraria.mobile.client.retrofit.interceptor

/**
 * This is the System property that InterceptorUtil reads for the platform user agent.
 */
const val DEFAULT_USER_AGENT = "http.agent"

const val APP_USER_AGENT = "FS-Android-Volunteer"

const val USER_AGENT_HEADER = "User-Agent"

const val USER_AGENT_CHAIN_HEADER = "FS-User-Agent-Chain"

const val JSON_CONTENT = "application/json"

const val ACCEPT_HEADER = "Accept"

const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
