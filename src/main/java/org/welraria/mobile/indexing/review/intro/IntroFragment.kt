/*
 * Wires the intro screen's buttons: one opens the registration page in a browser, and the others
 * navigate to onboarding, the countries list or login. Each navigation first checks that the
 * current destination is still this fragment. Opening onboarding also stores that onboarding was
 * viewed, and that stored value decides, the next time the view is created, whether the login and
 * create-account views are shown. Each time the view is created, a coroutine waits for the started
 * state, then logs out and clears the contributions back stack.
 */
package org.welraria.mobile.indexing.review.intro

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentIntroBinding
import org.welraria.mobile.indexing.review.util.startBrowserIntent
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment(R.layout.fragment_intro) {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var authenticationDataStore: AuthenticationDataStore

    private val binding: FragmentIntroBinding by viewBinding(FragmentIntroBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.introCreateAccountTextView.setOnClickListener {
            val registerUri = Uri.parse(getString(R.string.register_link_url))
            startBrowserIntent(this, registerUri)
        }

        binding.introOnboarding.setOnClickListener {
            // Ignores a repeated or second tap once navigation has already left this destination,
            // where navigate would throw because the action is not defined from the new one.
            if (findNavController().currentDestination?.id == R.id.introFragment) {
                appAnalytics.trackAction("main: learn how")
                findNavController()
                    .navigate(IntroFragmentDirections.actionIntroFragmentToOnboardingFragment(authenticated = false))
                // The save runs in a new scope that is not bound to the fragment's lifecycle, so
                // destroying this view does not cancel it.
                CoroutineScope(Dispatchers.IO).launch {
                    appDataStore.onboardingViewedItem.save(true) // user has viewed onboarding
                }
            }
        }

        binding.introCountries.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.introFragment) {
                appAnalytics.trackAction("main: view countries")
                findNavController()
                    .navigate(IntroFragmentDirections.actionIntroFragmentToCountriesFragment(authenticated = false))
            }
        }

        binding.introLogin.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.introFragment) {
                // Pairs each view with its transition name so the login screen can animate them as
                // shared elements.
                val navigatorExtras = FragmentNavigatorExtras(
                    binding.introLogin to binding.introLogin.transitionName,
                    binding.introCreateAccountTextView to binding.introCreateAccountTextView.transitionName
                )
                findNavController().navigate(
                    IntroFragmentDirections.actionIntroFragmentToLoginFragment(true),
                    navigatorExtras
                )
            }
        }

        // login and account creation are only offered once onboarding has been viewed
        val viewedOnboarding = appDataStore.onboardingViewedItem.value == true
        // A null stored value counts as not viewed, so both views stay gone.
        binding.introLogin.visibility = if (viewedOnboarding) View.VISIBLE else View.GONE
        binding.introCreateAccountTextView.visibility = if (viewedOnboarding) View.VISIBLE else View.GONE

        // Waits until the fragment is started. It then logs out and only afterwards discards the
        // saved back stack state kept for contributionsFragment.
        lifecycleScope.launchWhenStarted {
            authenticationDataStore.logout()
            findNavController().clearBackStack(R.id.contributionsFragment)
        }
    }
}
