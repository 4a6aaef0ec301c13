package org.welraria.mobile.client.retrofit.interceptor

import android.app.Application

import java.net.URLEncoder

object InterceptorUtil {
    /**
     * Get the app user agent built from the root device user agent.
     *
     * The standard android device user agent, e.g.:
     *
     *     Dalvik/2.1.0 (Linux; U; Android 4.4.2; Nexus 10 Build/KOT49H)
     *
     * is cut down to its part from the last opening parenthesis, URL-encoded and prefixed with the app name and version:
     *
     *     FS-Android-Volunteer/1.2.3 %28Linux%3B+U%3B+Android+4.4.2%3B+Nexus+10+Build%2FKOT49H%29
     *
     * @param application
     * @return the app user agent, or [DEFAULT_USER_AGENT] if it could not be built
     */
    fun getUserAgent(application: Application): String {
        return runCatching {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            // Greedy match up to the last opening parenthesis, so only the final parenthesized
            // part survives.
            val rootUserAgent = System.getProperty(DEFAULT_USER_AGENT)?.replaceFirst(""".*\(""".toRegex(), """\(""")

            String.format(
                "%s/%s %s",
                APP_USER_AGENT,
                packageInfo.versionName,
                rootUserAgent?.let { URLEncoder.encode(it, "UTF-8") } ?: ""
            )
        }.onFailure { it.printStackTrace() }.getOrNull() ?: DEFAULT_USER_AGENT
    }
}
