/*
 * Substring that marks a request host as eligible for host rewriting.
 */
@file:JvmName("HostInterceptorKt")

package org.welraria.mobile.client.retrofit.interceptor

const val HOST_FAMILY_SEARCH = "welraria.org"
