package org.welraria.mobile.client.analytics

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.accessibility.AccessibilityManager
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.UserProfile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudReference

/**
 * Facade class for all analytics.
 */
class AppAnalytics @Inject constructor(
    val cloudDataStore: CloudDataStore,
    val authenticationDataStore: AuthenticationDataStore
    ) {

    /**
     * Registers all Adobe extensions and configures the AppID matching the current cloud reference,
     * then reports whether a screen reader is active.
     *
     * @param application Application
     */
    fun setupAdobeAnalyticsAfterCrashlytics(application: Application) {
        // Runs on the IO dispatcher so startup is not held up; an action tracked before start
        // finishes may go out before configuration.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The application must be set before extensions register, and all must register
                // before start.
                MobileCore.setApplication(application)
                MobileCore.setLogLevel(LoggingMode.DEBUG)
                Target.registerExtension()
                Analytics.registerExtension()
                MobileServices.registerExtension()
                UserProfile.registerExtension()
                Identity.registerExtension()
                Lifecycle.registerExtension()
                Signal.registerExtension()
                val appID = if (cloudDataStore.reference == CloudReference.INTEGRATION_REFERENCE.ordinal) {
                    APP_ID_BETA_INTEG
                } else {
                    APP_ID_PROD
                }
                // The app ID is applied inside the start callback, once the registered extensions
                // are ready.
                MobileCore.start { MobileCore.configureWithAppID(appID) }
                val accessibilityManager = application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                val trackAccessibility = mapOf<String, String> ("state" to if (accessibilityManager.isTouchExplorationEnabled) ANALYTICS_VALUE_ON else ANALYTICS_VALUE_OFF)
                trackAction(ANALYTICS_ACTION_A11Y_SCREEN_READER, trackAccessibility)
            } catch (ex: Exception) {
                // Any setup failure is reported to Crashlytics instead of crashing; if it happens,
                // the screen reader action is not sent.
                FirebaseCrashlytics.getInstance().recordException(Exception("Error setting up Adobe Analytics", ex))
            }
        }
    }

    /**
     * Logs the `state` of the action to adobe analytics. Not every `track` method will
     * have a state.
     * @param   eventName A String representation of the `user action`
     * @param   map A map of attributes tied to this action
     * @param   seconds An optional time duration in seconds associated with this event
     * @param   rmsId an optional rmsId passed in for any RMS tracking
     */
    fun trackAction(eventName: String, map: Map<String, String>? = null, seconds: Int? = null, rmsId: String? = null) {
        Log.d("ANALYTICS", eventName)
        val trackingData: MutableMap<String, String> = mutableMapOf()
        // An empty cisid means no signed-in user, so neither identity nor account status is
        // attached.
        val cisid: String = authenticationDataStore.cisId
        if (cisid.isNotEmpty()) {
            trackingData[ANALYTICS_MAP_CISID] = cisid
            trackingData[ANALYTICS_MAP_ACCOUNT_STATUS] = if (authenticationDataStore.isUserMember) ANALYTICS_VALUE_ACCOUNT_STATUS_MEMBER else ANALYTICS_VALUE_ACCOUNT_STATUS_PUBLIC
        }

        if (seconds != null) {
            trackingData[ANALYTICS_MAP_SECONDS] = seconds.toString()
        }

        if (rmsId != null) {
            trackingData[ANALYTICS_MAP_RMS_ID] = rmsId
        }

        if (map != null) {
            // Keys and values are lowercased with a fixed locale so the case mapping never depends
            // on the device language; for example {"Code": "AB"} becomes "code|ab". Commas or
            // pipes inside a value are not escaped.
            val attrList = map.toList().joinToString(",") { (key, value) -> "${key.lowercase(Locale.US)}|${value.lowercase(Locale.US)}" }
            trackingData[ANALYTICS_ATTR_LIST] = attrList
        }

        MobileCore.trackAction(eventName, trackingData)
    }

}
