/*
 * Builds one-line diagnostic strings for app version, OS release, device, display and network.
 * Each string is a localized label resource, a space and a value, joined by applyLabel.
 * getDisplayString derives density and screen-size codes through private extension properties.
 * getNetworkString maps the active network's transport to entries of a string array.
 */
package org.welraria.mobile.indexing.review.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import org.welraria.mobile.indexing.review.R

fun applyLabel(context: Context, id: Int, value: String): String {
    return context.getString(id) + " " + value
}

fun getVersionStringLabeled(context: Context): String {
    return applyLabel(context, R.string.version, getVersionString(context))
}

fun getOsVersionStringLabeled(context: Context): String {
    return applyLabel(context, R.string.os_version, Build.VERSION.RELEASE)
}
fun getDeviceStringLabeled(context: Context): String {
    return applyLabel(context, R.string.device, Build.MANUFACTURER + " " + Build.MODEL)
}
fun getDisplayStringLabeled(context: Context): String {
    return applyLabel(context, R.string.display, getDisplayString(context))

}
fun getNetworkStringLabeled(context: Context): String {
    return applyLabel(context, R.string.network, getNetworkString(context))
}

fun getVersionString(context: Context): String {
    return try {
        // Only a missing package falls back to the unknown string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        context.getString(R.string.unknown)
    }
}

/**
 * Each bucket covers densities up to its constant. For example, 420 dpi lies between XHIGH (320)
 * and XXHIGH (480), so it reports "xxhdpi"; anything above 480 reports "xxxhdpi".
 */
private val DisplayMetrics.densityCode: String
    get() = when {
        densityDpi <= DisplayMetrics.DENSITY_LOW    -> "ldpi"
        densityDpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        densityDpi <= DisplayMetrics.DENSITY_HIGH   -> "hdpi"
        densityDpi <= DisplayMetrics.DENSITY_XHIGH  -> "xhdpi"
        densityDpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        else                                        -> "xxxhdpi"
    }

private val Configuration.sizeCode: String
    get() = when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
        Configuration.SCREENLAYOUT_SIZE_SMALL  -> "small"
        Configuration.SCREENLAYOUT_SIZE_NORMAL -> "normal"
        Configuration.SCREENLAYOUT_SIZE_LARGE  -> "large"
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> "xlarge"
        else                                   -> ""
    }

/**
 * Defaults are derived from context, so callers pass only context. Height comes first, as in
 * "2340x1080 normal-xxhdpi".
 */
private fun getDisplayString(
    context: Context,
    metrics: DisplayMetrics = context.resources.displayMetrics,
    configuration: Configuration = context.resources.configuration,
    density: String = metrics.densityCode,
    size: String = configuration.sizeCode
): String {
    return "${metrics.heightPixels}x${metrics.widthPixels} $size-$density"
}

/**
 * Array order is cellular at 0, Wi-Fi at 1 and VPN at 2. Transports are tested in the order Wi-Fi,
 * cellular, VPN, so a network reporting both Wi-Fi and VPN shows the Wi-Fi entry.
 */
fun getNetworkString(context: Context): String =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.run {
        // A null capabilities result skips the when and falls to the outer not_connected fallback,
        // as does a null connectivity service.
        getNetworkCapabilities(activeNetwork)?.run {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)     -> context.resources.getStringArray(R.array.connected_transport_names)[1]
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> context.resources.getStringArray(R.array.connected_transport_names)[0]
                hasTransport(NetworkCapabilities.TRANSPORT_VPN)      -> context.resources.getStringArray(R.array.connected_transport_names)[2]
                else                                                 -> context.getString(R.string.not_connected)
            }
        }
    } ?: context.getString(R.string.not_connected)
