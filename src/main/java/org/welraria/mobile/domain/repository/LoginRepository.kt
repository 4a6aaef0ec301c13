/*
 * Logs a user in through the login client and saves the returned tokens, or exchanges an OAuth
 * code for an access token. Both calls wrap their work in runCatching and pass bodyOrThrow a
 * lambda that turns an unsuccessful HTTP response into a FailedLoginException tagged with a
 * LoginProblem. Failures are logged and, when they carry a problem, emitted to an optional shared
 * flow so a caller can show its string resource. login returns a Result of whatever the save
 * returns, while getAccessToken returns the token body or null.
 */
package org.welraria.mobile.domain.repository

import android.util.Log
import androidx.annotation.StringRes
import javax.inject.Inject
import kotlin.to
import kotlinx.coroutines.flow.MutableSharedFlow
import org.welraria.mobile.client.login.LoginClient
import org.welraria.mobile.client.login.dto.AccessTokenDto
import org.welraria.mobile.client.login.dto.LoginRequest
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.domain.Event
import org.welraria.mobile.extensions.bodyOrThrow
import org.welraria.mobile.extensions.emitEvent
import org.welraria.mobile.idx.review.R

private val LOG_TAG = LoginRepository::class.simpleName

class LoginRepository @Inject constructor(
    private val authenticationDataStore: AuthenticationDataStore,
    private val cloudDataStore: CloudDataStore,
    private val loginClient:LoginClient,
) {

    /**
     * The message is overridden as a non-null String, and loginProblem tells callers which
     * user-facing reason to show.
     */
    class FailedLoginException(override val message: String, val loginProblem: LoginProblem) :
        Exception(message)

    suspend fun login(
        loginRequest: LoginRequest,
        errorFlow: MutableSharedFlow<Event<LoginProblem>>? = null,
        authorization: String? = null,
        refreshToken: String? = null,
        devKey: String? = null
    ) = runCatching {
        val response = loginClient.loginUser(loginRequest, authorization)
        val loginResponse = response.bodyOrThrow { errorResponse ->
            val (message, problem) = when (errorResponse.code()) {
                // Only 401 means bad credentials; any other code, such as 500, is reported as the
                // generic FAILED problem.
                401 -> "Failed to login with given credentials, message=${errorResponse.message()}" to LoginProblem.BAD_CREDENTIALS
                else -> "Error occurred while logging in, code=${errorResponse?.code()}, message=${errorResponse?.message()}" to LoginProblem.FAILED
            }
            FailedLoginException(message, problem)
        }
        /**
         * If the server sends no refresh token, the caller's refreshToken is kept on the response,
         * so what gets saved still holds one when the caller had it.
         */
        if(loginResponse.refreshToken == null){
            loginResponse.refreshToken = refreshToken
        }
        authenticationDataStore.save(loginResponse, devKey)
    }.onFailure { e ->
        Log.e(LOG_TAG, "Error logging in", e)
        // Only exceptions are handled here; other throwables propagate
        if (e !is Exception) throw e
        // Exceptions without a LoginProblem, such as a network error from the client, are only
        // logged and emit nothing.
        val loginProblem = (e as? FailedLoginException)?.loginProblem ?: return@onFailure
        // Nothing is emitted when the caller passes no flow.
        errorFlow?.emitEvent(loginProblem)
    }



    suspend fun getAccessToken(
        oauthToken: String,
        codeVerifier: String,
        identityOAuthDevKey: String,
        errorFlow: MutableSharedFlow<Event<LoginProblem>>? = null,
    ): AccessTokenDto? {
        return runCatching {
            val response =
                loginClient.getAccessToken(
                    code = oauthToken,
                    codeVerifier = codeVerifier,
                    redirectUri = cloudDataStore.oAuthRedirectUri,
                    clientId = identityOAuthDevKey
                )
            // The parsed body is the block's value, so on success getOrNull below yields the DTO.
            response.bodyOrThrow { errorResponse ->
                val (message, problem) = when (errorResponse.code()) {
                    401 -> "Failed to login with given credentials, message=${errorResponse.message()}" to LoginProblem.BAD_CREDENTIALS
                    else -> "Error occurred while logging in, code=${errorResponse?.code()}, message=${errorResponse?.message()}" to LoginProblem.FAILED
                }
                FailedLoginException(message, problem)
            }
        }.onFailure { e ->
            Log.e(LOG_TAG, "Error logging in", e)
            // Only exceptions are handled here; other throwables propagate
            if (e !is Exception) throw e
            // As in login, only FailedLoginException reaches the flow, and every failure still
            // returns null.
            val loginProblem = (e as? FailedLoginException)?.loginProblem ?: return@onFailure
            errorFlow?.emitEvent(loginProblem)
        }.getOrNull()
    }

    /**
     * Each problem maps to a string resource; this class only ever produces FAILED and
     * BAD_CREDENTIALS.
     */
    enum class LoginProblem(@StringRes val stringRes: Int) {
        FAILED(R.string.login_failed),
        BAD_CREDENTIALS(R.string.login_failed_bad_credentials),
        ACCOUNT_LOCKED(R.string.login_failed_account_locked),
        ACCOUNT_UNACTIVATED(R.string.login_failed_account_unactivated),
        JAPAN_IP_BLOCKED(R.string.login_failed_japan_ip_blocked),
        COUNTRY_IP_BLOCKED(R.string.login_failed_country_ip_blocked),
        LOGIN_BLOCKED(R.string.login_failed_login_blocked),
        ACCOUNT_DISABLED_ADMIN(R.string.login_failed_account_disabled_by_admin),
        PROFILE_NO_GENDER_CONTACT(R.string.login_failed_profile_no_gender_contact),
        PROFILE_NO_GENDER(R.string.login_failed_profile_no_gender),
        PROFILE_NO_CONTACT(R.string.login_failed_profile_no_contact);

    }
}
