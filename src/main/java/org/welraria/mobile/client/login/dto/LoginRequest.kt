/*
 * Login request body; the annotated fields are serialized by Gson under snake_case or lowercase
 * keys.
 */
package org.welraria.mobile.client.login.dto

import com.google.gson.annotations.SerializedName

/**
 * Username, password and refresh token are all nullable; devKey defaults to null and offlineAccess
 * to true.
 */
data class LoginRequest(
    val username: String?,
    val password: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("grant_type") val grantType: String,
    @SerializedName("devkey") val devKey: String? = null,
    @SerializedName("offline_access") val offlineAccess: Boolean = true
)
