/*
 * Names a preferences store and the string keys for its credentials, tokens, session, OAuth values
 * and membership flag.
 */
@file:JvmName("AuthenticationDataStoreKt")

package org.welraria.mobile.client.retrofit.datastore

const val AUTHENTICATION_DATA_STORE = "AUTHENTICATION_DATA_STORE"

const val USERNAME_KEY = "username"

const val REFRESH_TOKEN_KEY = "refreshToken"

const val PASSWORD_KEY = "pwd"

const val CIS_ID_KEY = "id"

const val SESSION_KEY = "session"

const val IDENTITY_OAUTH_VERIFIER_CODE_KEY = "verifierCode"

const val IDENTITY_OAUTH_DEV_KEY_KEY = "oauthDevKey"

const val IS_USER_MEMBER_KEY = "isUserMember"
