/*
 * Paths for the OAuth token exchange and the mobile API login endpoint.
 */
@file:JvmName("LoginClientKt")

package org.welraria.mobile.client.login

const val OAUTH_TOKEN_PATH = "/cis-web/oauth2/v3/token?grant_type=authorization_code"
const val MOBILE_API_LOGIN_PATH = "/service/mobile/api/v1/login"
