package org.welraria.mobile.indexing.review.util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.Locale
import org.welraria.mobile.extensions.showLongToast
import org.welraria.mobile.indexing.review.R

/**
 * This method looks for a string referencing a string resource in a url.  The link
 * should be of the form [@string/string_name] and the string_name should match
 * a valid string resource.
 *
 */
fun ContextWrapper.getUrlString(original: String): String {
    val packageName = packageName
    var start = original.indexOf("[@string/")
    var url = original

    // If we find the token for our reference , do the magic.
    if (start != -1) {
        // If we found the token, let's look for the end symbol.
        val end = original.indexOf("]", start) // Look for the end character.
        // Skip "[@" so that "[@string/help]" yields "string/help"; getIdentifier accepts that
        // "type/name" form when the type argument is null.
        start += 2

        // Now let's use the context to resolve our link reference in our resource file.
        val index = original.substring(start, end)
        @SuppressLint("DiscouragedApi")
        val id: Int = resources.getIdentifier(index, null, packageName)
        // getIdentifier returns 0 when no resource matches.
        if (id == 0) {
            throw IllegalArgumentException("Failed to resolve link to @$index")
        }
        url = getString(id)
        // Only URLs resolved from a resource get the locale parameter; plain URLs pass through
        // unchanged.
        url = addLanguageToUrl(url)
    }
    return url
}

fun startBrowserIntent(fragment: Fragment, uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
    }

    try {
        fragment.startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // Unlike the Context version, this one does not pre-check for a handler; it relies on
        // catching the exception instead.
        fragment.showLongToast(R.string.login_no_browser_activity)
    }
}

fun Context.startBrowserIntent(@StringRes stringRes: Int) {
    val uri = Uri.parse(getString(stringRes))
    startBrowserIntent(uri)
}

fun Context.startBrowserIntent(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        // NEW_TASK is required when the receiver is not an Activity context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // only count activities that handle the default category
    val flags = PackageManager.MATCH_DEFAULT_ONLY
    val list = packageManager.queryIntentActivities(intent, flags)
    // Starting without a matching activity would throw ActivityNotFoundException, so the list is
    // checked first.
    if (list.size > 0) {
        startActivity(intent)
    } else {
        Toast.makeText(this, R.string.no_browser_activity, Toast.LENGTH_LONG).show()
    }
}

fun Context.startCustomTabsIntent(uri: Uri) {
    val customTabsIntent = getCustomTabsPackages(this, uri)
    // Custom Tabs opens only when some VIEW handler also exposes the Custom Tabs service.
    if (customTabsIntent.isEmpty()) {
        Toast.makeText(this, R.string.no_capable_browser_available, Toast.LENGTH_LONG).show()
    } else {
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(this, uri)
    }
}

fun getCustomTabsPackages(context: Context, url: Uri): ArrayList<ResolveInfo> {
    val pm = context.packageManager
    // Get all apps that can handle VIEW intents.
    val viewIntent = Intent(Intent.ACTION_VIEW, url)
    // Flags 0 lists every handler, including those without the default category.
    val defaultViews = pm.queryIntentActivities(viewIntent, 0)

    val installedBrowsers = ArrayList<ResolveInfo>()
    for (info in defaultViews) {
        val serviceIntent = Intent().also {
            it.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
            it.`package` = info.activityInfo.packageName
        }

        // Check if this package also resolves the Custom Tabs service.
        if (pm.resolveService(serviceIntent, 0) != null) {
            installedBrowsers.add(info)
        }
    }
    return installedBrowsers
}

/**
 * Add locale to appended url
 *
 * @param url       Source url
 * @return          Url with locale added to query
 */
private fun addLanguageToUrl(url: String): String {
    val local = Locale.getDefault()
    val urlBuilder = StringBuilder(url)
    // Example: "a?x=1" becomes "a?x=1&locale=en", and "a" becomes "a?locale=en".
    urlBuilder.append(if (url.contains("?")) '&' else '?').append("locale=")
    urlBuilder.append(local.language)
    return urlBuilder.toString()
}
