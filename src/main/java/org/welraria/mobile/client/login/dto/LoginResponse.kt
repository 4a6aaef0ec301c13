/*
 * Login result holding tokens and membership; only accessToken is read-only, and user defaults to
 * null.
 */
package org.welraria.mobile.client.login.dto

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token")
    var refreshToken: String?,
    var isUserMember: Boolean,
    var user: UserDto? = null
)
