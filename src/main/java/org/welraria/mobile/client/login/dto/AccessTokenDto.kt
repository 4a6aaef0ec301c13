/*
 * Property names match the token JSON keys directly; only id_token is declared nullable.
 */
package org.welraria.mobile.client.login.dto

data class AccessTokenDto(
    val access_token: String,
    val id_token: String?,
    val refresh_token: String,
    val dev_key: String,
    val token_type: String
)
