/*
 * Handles sign-in for the login screen, either with a username and password or by finishing an
 * OAuth authorization-code exchange. Both paths run inside tagBusy on isBusy and pass
 * loginProblemFlow to the repository, so failures reach observers through loginError. Each path
 * records a "new session" analytics action. The OAuth path takes the code from the saved state,
 * then the verifier and dev key from the data store, and exchanges them for tokens. It then logs
 * in with the returned refresh token.
 */
package org.welraria.mobile.indexing.review.login

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.security.SecureRandom
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.login.dto.LoginRequest
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.domain.Event
import org.welraria.mobile.domain.repository.LoginRepository
import org.welraria.mobile.extensions.tagBusy

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authDataStore: AuthenticationDataStore,
    private val repository: LoginRepository,
    private val appAnalytics: AppAnalytics,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Each read gives a new value: 64 random bytes, Base64 URL-safe with no padding or wrapping,
     * which is 86 characters.
     */
    private val codeChallenge: String
        get() {
            val codeVerifierBytes = ByteArray(64)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(codeVerifierBytes)
            return Base64.encodeToString(codeVerifierBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }

    /**
     * With replay = 1, an observer that subscribes later still receives the latest problem.
     */
    private val loginProblemFlow: MutableSharedFlow<Event<LoginRepository.LoginProblem>> =
        MutableSharedFlow(replay = 1)
    /**
     * Nulls are filtered out, so observers only receive real problems.
     */
    val loginError = loginProblemFlow.filterNotNull().asLiveData()

    val isBusy = MutableLiveData<Boolean>()

    var identityOAuthDevKey: String?
        get() = authDataStore.getIdentityOAuthDevKey()
        set(key) {
            // The write runs in its own coroutine, so a read straight after setting can still
            // return the old key.
            viewModelScope.launch { authDataStore.setIdentityOAuthDevKey(key) }
        }

    // A newly generated verifier is persisted so the later code exchange uses the same value.
    val codeVerifier: String
        get() = authDataStore.getIdentityOAuthVerifierCode() ?: codeChallenge.also { challenge ->
            viewModelScope.launch {
                // Saving is asynchronous, so until it completes the data store still returns null,
                // and another read would create a different verifier.
                authDataStore.setIdentityOAuthVerifierCode(challenge)
            }
        }

    /**
     * Uses the "password" grant with no refresh token; the analytics action is recorded once
     * repository.login returns.
     */
    fun login(username: String, password: String) = viewModelScope.launch(Dispatchers.IO) {
        isBusy.tagBusy {
            LoginRequest(username, password, null, "password").let { request ->
                repository.login(request, loginProblemFlow)
                appAnalytics.trackAction("new session", mapOf("provider" to "username"))
            }
        }
    }

    fun finishOAuthLogin() = viewModelScope.launch {
        // If no code is in the saved state, nothing runs and isBusy is left unchanged.
        val codeToken: String? = savedStateHandle["oauthToken"]
        if (codeToken != null) {
            isBusy.tagBusy {
                val verifier = codeVerifier
                // Without a stored dev key, the block returns early, skipping the exchange, the
                // login and the analytics.
                val devKey = identityOAuthDevKey ?: return@tagBusy

                // A null response still leads to a login call, with a null refresh token and no
                // bearer header.
                val response = repository.getAccessToken(codeToken, verifier, devKey, loginProblemFlow)
                repository.login(
                    LoginRequest(null, null, response?.refresh_token, "refresh_token", identityOAuthDevKey),
                    loginProblemFlow,
                    response?.access_token?.let { "Bearer $it" },
                    response?.refresh_token,
                    identityOAuthDevKey
                )
                // Any key not listed here is reported as "Church Account", just like
                // CHURCH_ACCOUNT_DEV_KEY.
                val provider = when (identityOAuthDevKey) {
                    CHURCH_ACCOUNT_DEV_KEY -> "Church Account"
                    FACEBOOK_ACCOUNT_DEV_KEY -> "Facebook"
                    GOOGLE_ACCOUNT_DEV_KEY -> "Google"
                    APPLE_ACCOUNT_DEV_KEY -> "Apple"
                    else -> "Church Account"
                }
                appAnalytics.trackAction("new session", mapOf("provider" to provider))
            }
        }
    }

    /**
     * These keys are compared with the stored dev key to name the provider for analytics.
     */
    companion object {
        const val CHURCH_ACCOUNT_DEV_KEY = "fs-internal-dev-key-000080"
        const val FACEBOOK_ACCOUNT_DEV_KEY = "fs-internal-dev-key-000082"
        const val APPLE_ACCOUNT_DEV_KEY = "fs-internal-dev-key-000083"
        const val GOOGLE_ACCOUNT_DEV_KEY = "fs-internal-dev-key-000086"
    }
}
