/*
 * Sets up Firebase Remote Config at app startup through androidx.startup, with no other
 * initializers required first.
 */
package org.welraria.mobile.startup.initializer

import android.content.Context
import androidx.startup.Initializer
import org.welraria.mobile.client.remoteconfig.RemoteConfig
import org.welraria.mobile.idx.review.R

class FirebaseRemoteConfigInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Defaults come from the bundled XML resource, and the debug flag is always passed as
        // false.
        RemoteConfig.initFirebaseRemoteConfig(
            context = context,
            configFile = R.xml.firebase_remote_config_defaults,
            isDebugBuild = false
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
