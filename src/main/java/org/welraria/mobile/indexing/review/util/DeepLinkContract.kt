/*
 * Builds an https URI to a person page on a given host and opens URIs through a browsable VIEW
 * intent. launchDeepLink first requires the named package to have a launch intent, then requires
 * some activity to resolve the VIEW intent, and only then starts it. A false result from either
 * check sends the user to the package's market listing instead.
 */
package org.welraria.mobile.indexing.review.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import org.welraria.mobile.indexing.review.R

const val TREE_APP_PACKAGE = "org.welraria.mobile"
const val HTTPS = "https://"

object DeepLinkContract {

        fun createTreePersonDetailDeepLink(context:Context, hostname:String, pid:String) :Uri {
            // The hostname must carry no scheme, since HTTPS is prepended.
            val treePersonDetailUrl =  HTTPS + hostname + context.getString(R.string.deep_link_path_person_detail) + "/" + pid
            Log.d("deeplink", treePersonDetailUrl)
            return Uri.parse(treePersonDetailUrl)
        }

    fun launchDeepLink(context: Context, appPackage: String, uri:Uri? = null) {

       if(!launchDeepLinkInstalled(context, appPackage, uri)) {
           //neither installed or not working, link to market
           showAppInMarket(context, appPackage)
       }
    }

    private fun launchDeepLinkInstalled(context: Context, newpackage:String, uri : Uri? = null):Boolean {
            try {
                val packageManager = context.packageManager
                // Short-circuit evaluation means no intent is sent when the package has no launch
                // intent. The VIEW intent is not restricted to that package.
                return packageManager.getLaunchIntentForPackage(newpackage) != null && startBrowserIntent(context, uri)
            } catch (e: ActivityNotFoundException) {
                Log.e("other apps", "", e)
            }
        Log.d("other apps", newpackage + " is not installed on this device")
            return false
    }

    private fun startBrowserIntent(context: Context, uri : Uri?):Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

         // Checking for a resolving activity first avoids the ActivityNotFoundException that
         // startActivity would otherwise throw.
         if(context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
             context.startActivity(intent)
             return true
         }
        Log.d("start browser intent", uri.toString() + " is not installed on this device")
        return  false
    }
}
