/*
 * Grant type strings to put in LoginRequest.grantType.
 */
@file:JvmName("LoginRequestKt")

package org.welraria.mobile.client.login.dto

const val GRANT_TYPE_PASSWORD = "password"
const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
