/*
 * Hosts the navigation host with its bottom navigation or navigation rail and shows a reference
 * label only while the stored cloud host value matches the integration entry. It logs an "in
 * foreground" event at most once per calendar day, on the first user interaction. It passes
 * deep-link intents with a matching scheme to the navigation graph. The content view is set in
 * onCreate, and the navigation controller is looked up in onPostCreate. Each destination change
 * sets the navigation visibility and can log a stats event.
 */
package org.welraria.mobile.indexing.review

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.client.retrofit.datastore.CloudReference
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.extensions.observeNotNulls
import org.welraria.mobile.indexing.review.databinding.ActivityMainBinding

@AndroidEntryPoint
class MainEntryPointActivity : Hilt_MainEntryPointActivity() {
    @Inject
    lateinit var appAnalytics: AppAnalytics
    @Inject
    lateinit var appDataStore: AppDataStore
    @Inject
    lateinit var cloudDataStore: CloudDataStore

    /**
     * Created on first access. No locking is used because the activity reads it only on the main
     * thread. setContentView in onCreate is the first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // ensure that the reference text view is set with the static text defined
        binding.referenceTextView.text = resources.getStringArray(R.array.cloud_array)[CloudReference.INTEGRATION_REFERENCE.ordinal]

        // make the reference text view only visible when using the integration cloud
        cloudDataStore.hostItem.liveData.observeNotNulls(this) { reference ->
            val visibility = if (reference == CloudReference.INTEGRATION_REFERENCE.ordinal) View.VISIBLE else View.GONE
            // The stored host is an index, so it is compared to the enum ordinal. Reordering
            // CloudReference or cloud_array changes which saved value shows the label.
            binding.referenceTextView.visibility = visibility
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        // A missing timestamp becomes 0, which is never today, so the very first interaction also
        // logs the event.
        val lastInForegroundTimeMillis = appDataStore.dailyInForegroundItem.value ?: 0L
        if (!DateUtils.isToday(lastInForegroundTimeMillis)) {
            // The event is tracked before today's time is saved, both on the IO dispatcher in a
            // scope not tied to the activity.
            CoroutineScope(Dispatchers.IO).launch {
                appAnalytics.trackAction("in foreground")
                appDataStore.dailyInForegroundItem.save(System.currentTimeMillis())
            }
        }
    }

    private fun showNavigation(show: Boolean) {
        // Both views are nullable in the binding, so a layout may contain only one. Safe calls
        // skip the absent view.
        binding.bottomNavigation?.visibility = if (show) View.VISIBLE else View.GONE
        binding.navigationRail?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Looked up after onCreate, once setContentView has put the nav host view in place.
        val navController = binding.navHostFragment.findNavController()

        binding.bottomNavigation?.setupWithNavController(navController)
        binding.navigationRail?.setupWithNavController(navController)

        // setup bottom navigation view visibility
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.contributionsFragment)
                appAnalytics.trackAction("more: stats")

            // Navigation is hidden unless the destination's arguments hold the configured boolean
            // key set to true. Missing arguments or a missing key give false.
            showNavigation(arguments?.getBoolean(getString(R.string.arg_show_bottom_navigation_view), false)
                ?: false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            // have our navigation graph navigate to any deep link uri's
            val uri = intent.data

            // check URI scheme
            if (uri != null && uri.scheme.equals(getString(R.string.fs_oath_scheme_getInvolved), ignoreCase = true))
                // Only intents whose data scheme equals the configured scheme, ignoring case, are
                // navigated. Intents without data, or with another scheme, are ignored.
                binding.navHostFragment.findNavController().navigate(uri)
        }
    }
}
