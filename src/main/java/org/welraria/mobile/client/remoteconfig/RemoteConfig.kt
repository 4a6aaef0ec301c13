package org.welraria.mobile.client.remoteconfig

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Holds the kill-switch keys and sets up Firebase Remote Config; does nothing when no Firebase app
 * is initialized.
 */
object RemoteConfig {
    // Remote config flags with keys
    const val ACCOUNT_LOGIN_APPLE_KILL_SWITCH = "account_login_apple_kill_switch"
    const val ACCOUNT_LOGIN_FACEBOOK_KILL_SWITCH = "account_login_facebook_kill_switch"
    const val ACCOUNT_LOGIN_GOOGLE_KILL_SWITCH = "account_login_google_kill_switch"

    // Configuration to determine if the current local values are older than 1 hour
    private const val FIREBASE_REMOTE_CONFIG_EXPIRATION: Long =  3600

    // Initial Firebase setup
    fun initFirebaseRemoteConfig(context: Context, configFile: Int, isDebugBuild: Boolean, listener: OnCompleteListener<Boolean>? = null) {
        // only continue if firebase has been initialized
        FirebaseApp.getApps(context).apply {
            // getInstance would throw without an initialized FirebaseApp, so setup is skipped and
            // the listener is never called.
            if(this.isNotEmpty()) {
                // fetch remote config
                val firebase = FirebaseRemoteConfig.getInstance()
                // Debug builds use a zero interval so every fetch hits the server; release builds
                // reuse cached values for up to 3600 seconds.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(if(isDebugBuild) 0 else FIREBASE_REMOTE_CONFIG_EXPIRATION)
                    .build()
                firebase.setConfigSettingsAsync(configSettings)

                // declare the configFile XML resource as default values
                firebase.setDefaultsAsync(configFile)

                // asynchronously attempt to fetch and activate remote values
                fetchAndActivateAsync(listener)
            }
        }
    }

    /**
     * Returns immediately; the listener, when given, receives true only if newly fetched values
     * were activated.
     */
    fun fetchAndActivateAsync(listener: OnCompleteListener<Boolean>?) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().apply {
            Log.d("RemoteConfig", "fetchAndActivateAsync: Firebase Remote Config fetch and activate started")
            // With a null listener the fetch still runs, but nobody learns whether it succeeded.
            listener?.let { this.addOnCompleteListener(it) }
        }
    }
}
