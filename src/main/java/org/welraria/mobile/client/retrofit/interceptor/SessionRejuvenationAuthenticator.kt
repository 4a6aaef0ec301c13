/*
 * Recovers from rejected requests by logging in again with the stored login request. OkHttp calls
 * authenticate after a rejected response, and the method blocks while it reads that request from
 * the data store and calls the login client. On success it saves the new session and returns the
 * original request with a fresh Bearer token. Otherwise it returns null so OkHttp gives up. Any
 * failure is reported to Crashlytics and rethrown as an IOException.
 */
package org.welraria.mobile.client.retrofit.interceptor

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.login.LoginClient
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import java.io.IOException
import javax.inject.Inject

class SessionRejuvenationAuthenticator @Inject constructor(
  val application: Application,
  val dataStore: AuthenticationDataStore,
  val loginClient: LoginClient,
  val appAnalytics: AppAnalytics
) : Authenticator {

  /**
   * runBlocking is needed because OkHttp calls authenticate synchronously and the data store and
   * login calls suspend.
   */
  override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
    if (response.priorResponse != null) {
      // The rejected request was already a retry, so drop the stored session first.
      dataStore.logout()
    }

    val sessionId = try {
      // first() reads only the current stored login request rather than collecting the flow.
      dataStore.loginRequest.first().let { loginReq ->
        val loginResponse = loginClient.loginUser(loginReq)
        if (loginResponse.isSuccessful) {
          loginResponse.body()?.let {
            appAnalytics.trackAction("new session")
            dataStore.save(it, loginReq.devKey)
            it.accessToken
          }
        } else {
          dataStore.logout()
          null
        }
      }
    } catch (e: Throwable) {
      val message = "SessionRejuvenationAuthenticator caught an Exception and is rethrowing " +
          "it as an IOException: ${e.localizedMessage}"
      FirebaseCrashlytics.getInstance().log(message)
      FirebaseCrashlytics.getInstance().recordException(e)
      e.printStackTrace()
      // Wrapping in IOException sends the failure through OkHttp's normal network-error path to
      // the caller.
      throw IOException(e)
    }

    sessionId.let {
      // Returning null makes OkHttp give up on retrying, so the caller receives the rejected
      // response.
      if (it.isNullOrBlank()) {
        null
      } else {
        response.request.newBuilder()
          .header(AUTHORIZATION_HEADER, "Bearer $it")
          .build()
      }
    }
  }
}
