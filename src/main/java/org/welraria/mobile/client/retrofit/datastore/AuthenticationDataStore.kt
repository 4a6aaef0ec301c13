/*
 * Keeps the signed-in user's authentication state in a preferences DataStore file and exposes it
 * as flows and accessors. Each value sits under its own string key through a store item.
 * loginRequest merges four of those items into a LoginRequest. save records a login response, and
 * logout removes every item and then clears cached user data in the database.
 */
package org.welraria.mobile.client.retrofit.datastore

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.welraria.mobile.client.login.dto.LoginRequest
import org.welraria.mobile.client.login.dto.LoginResponse
import org.welraria.mobile.data.persistence.AppDatabase
import org.welraria.mobile.data.persistence.datastore.BooleanDataStoreItem
import org.welraria.mobile.data.persistence.datastore.StringDataStoreItem

class AuthenticationDataStore @Inject constructor(
    val application: Application,
    private val db: AppDatabase
) {
    /**
     * Each instance of this class opens the same file, and DataStore allows only one active
     * instance per file in a process.
     */
    val dataStore = PreferenceDataStoreFactory.create(
        produceFile = {
            application.preferencesDataStoreFile("AUTHENTICATION_DATA_STORE")
        }
    )

    private val usernameItem = StringDataStoreItem(dataStore, "username")
    private val passwordItem =  StringDataStoreItem(dataStore, "pwd")
    private val cisIdItem = StringDataStoreItem(dataStore, "id")
    private val isUserMemberItem = BooleanDataStoreItem(dataStore, "isUserMember")
    val sessionIdItem = StringDataStoreItem(dataStore, "session")
    private val refreshTokenItem = StringDataStoreItem(dataStore, "refreshToken")
    private val identityOAuthDevKeyItem = StringDataStoreItem(dataStore, "oauthDevKey")
    private val identityOAuthVerifierCodeItem = StringDataStoreItem(dataStore, "verifierCode")

    private val identityOAuthDevKey = identityOAuthDevKeyItem.flow.map { it ?: "" }
    private val identityOAuthVerifierCode = identityOAuthVerifierCodeItem.flow.map { it ?: "" }
    /**
     * The flow emits a new request whenever any of the four values changes. With a stored refresh
     * token "abc", grantType is "refresh_token"; with none, it is "password".
     */
    val loginRequest = combine(
        usernameItem.flow,
        passwordItem.flow,
        refreshTokenItem.flow,
        identityOAuthDevKeyItem.flow
    ) { username, password, refreshToken, devKey ->
        val grantType = if (refreshToken != null) "refresh_token" else "password"
        LoginRequest(username, password, refreshToken, grantType, devKey)
    }

    /**
     * A missing flag reads as false and a missing id reads as an empty string.
     */
    val isUserMember get() = isUserMemberItem.value ?: false
    val cisId get() = cisIdItem.value ?: ""
    fun getIdentityOAuthDevKey() = identityOAuthDevKeyItem.value

    suspend fun setIdentityOAuthDevKey(key: String?) {
        identityOAuthDevKeyItem.save(key)
    }

    fun getIdentityOAuthVerifierCode() = identityOAuthVerifierCodeItem.value

    suspend fun setIdentityOAuthVerifierCode(key: String?) {
        identityOAuthVerifierCodeItem.save(key)
    }

    /**
     * Reads the "session" key straight from the preferences data and maps a missing value to an
     * empty string.
     */
    fun getSessionId() = dataStore.data.map { it[stringPreferencesKey("session")] ?: "" }

    /**
     * Username and password are removed once a response arrives. A missing user id or access token
     * is saved as an empty string.
     */
    suspend fun save(loginResponse: LoginResponse, oauthDevKey: String?) {
        // Save credentials
        usernameItem.remove()
        passwordItem.remove()
        cisIdItem.save(loginResponse.user?.id ?: "")
        isUserMemberItem.save(loginResponse.isUserMember)
        sessionIdItem.save(loginResponse.accessToken ?: "")
        refreshTokenItem.save(loginResponse.refreshToken)

        // Save identity oauth key
        if (oauthDevKey.isNullOrBlank()) {
            identityOAuthDevKeyItem.remove()
        } else {
            identityOAuthDevKeyItem.save(oauthDevKey)
        }
    }

    /**
     * The verifier code is cleared too, so no OAuth value outlives the session.
     */
    suspend fun logout() {
        usernameItem.remove()
        passwordItem.remove()
        cisIdItem.remove()
        isUserMemberItem.remove()
        sessionIdItem.remove()
        refreshTokenItem.remove()
        identityOAuthDevKeyItem.remove()
        identityOAuthVerifierCodeItem.remove()
        clearUserCache()
    }

    /**
     * The work is launched on a new IO scope and the Job is returned, so logout does not wait for
     * it to finish.
     */
    private suspend fun clearUserCache() = CoroutineScope(Dispatchers.IO).launch {
        db.languageDao().expireAll()
        db.taskDao().deleteAll()
        db.statisticsDao().expire()
        db.templeRewardCardDao().expire()
        db.impactsRecordDao().expire()
        db.contributionDao().expire()
    }
}
