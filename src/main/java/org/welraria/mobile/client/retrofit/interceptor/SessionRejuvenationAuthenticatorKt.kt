/*
 * Header name the authenticator fills with a Bearer session token.
 */
@file:JvmName("SessionRejuvenationAuthenticatorKt")

package org.welraria.mobile.client.retrofit.interceptor

const val AUTHORIZATION_HEADER = "Authorization"
