/*
 * Retrofit calls for signing in: exchanging an authorization code for tokens, and logging a user
 * in to the mobile API.
 */
package org.welraria.mobile.client.login

import org.welraria.mobile.client.login.dto.AccessTokenDto
import org.welraria.mobile.client.login.dto.LoginRequest
import org.welraria.mobile.client.login.dto.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginClient {

    /**
     * The path constant already contains grant_type=authorization_code, so Retrofit appends these
     * four as extra query parameters.
     */
    @POST(OAUTH_TOKEN_PATH)
    suspend fun getAccessToken(
        @Query("code") code: String,
        @Query("code_verifier") codeVerifier: String,
        @Query("redirect_uri") redirectUri: String,
        @Query("client_id") clientId: String,
    ): Response<AccessTokenDto>

    /**
     * Authorization defaults to null, and Retrofit sends no header for a null value.
     */
    @POST(MOBILE_API_LOGIN_PATH)
    suspend fun loginUser(
        @Body user: LoginRequest,
        @Header("Authorization") authorization: String? = null,
    ): Response<LoginResponse>
}
