/*
 * Tags crash reports with the device locale, hands the application to the analytics setup only
 * after that key is set, and logs every change in touch-exploration (screen reader) state as an
 * analytics action.
 */
package org.welraria.mobile.indexing.review

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics

@HiltAndroidApp
class FSApplication : Hilt_FSApplication() {
    @Inject
    lateinit var analytics: AppAnalytics

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_LOCALE_KEY, Locale.getDefault().toString())
        // The analytics field is filled by Hilt during super.onCreate(), so it must not be used
        // before that call.
        analytics.setupAdobeAnalyticsAfterCrashlytics(this)

        // track the state of a user's accessibility services
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.addTouchExplorationStateChangeListener { enabled ->
            analytics.trackAction("a11y: screen reader", mapOf("state" to if (enabled) "enabled" else "disabled"))
        }
    }
}
