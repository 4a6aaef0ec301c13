package org.welraria.mobile.indexing.review.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

/**
 * Launches app specified by the passed package name,
 *  and if not available launches app in google play store.
 *  The uri is passed as data to the launched app.
 */
fun launchApp(context: Context, appPackage: String, uri: Uri? = null) {
    // True only when a launch intent existed and startActivity did not throw.
    val isFamilyTreeLaunched = launchAppInstalled(context = context, appPackage = appPackage, uri = uri)

    //if the app could not be launched, show it in the store.
    if (!isFamilyTreeLaunched) {
        showAppInMarket(context, appPackage)
    }
}

fun launchAppInstalled(context: Context, appPackage: String, uri: Uri?=null): Boolean {
    var isFamilyTreeLaunched = false
    val pm: PackageManager = context.packageManager

    try {
        val familyTreeIntent = pm.getLaunchIntentForPackage(appPackage)
        if (familyTreeIntent != null) {
            // A null uri clears the data, so the app opens at its default screen.
            familyTreeIntent.data = uri
            context.startActivity(familyTreeIntent)
            isFamilyTreeLaunched = true
        }
    } catch (e: ActivityNotFoundException) {
        // Swallowed so the caller can fall back to the store; other exceptions still propagate.
        Log.d("other apps","$appPackage is not installed on this device")
    }
    return isFamilyTreeLaunched
}

fun showAppInMarket(context: Context, appPackageName: String) {
    try {
        // NEW_TASK lets this start from a non-Activity context.
        context.startActivity(
            Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (anfe: ActivityNotFoundException) {
        // Used when no app handles market: URIs; if no browser handles this either, the exception
        // reaches the caller.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

fun showCurrentAppInMarket(context: Context) {
    // Opens the store page for the running app's own package name.
    showAppInMarket(context, context.packageName)
}
