/*
 * Shows the closing screen of a flow, and its buttons depend on the authenticated navigation
 * argument. When authenticated is true, the done button is relabelled and the create-account and
 * countries buttons are hidden. Back and done then both return to moreFragment. Otherwise, back
 * returns to introFragment and done navigates to login. The countries button logs an analytics
 * action before navigating, and the create-account button opens the registration link in a
 * browser.
 */
package org.welraria.mobile.indexing.review.outro

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentOutroBinding
import org.welraria.mobile.indexing.review.util.startBrowserIntent
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class OutroFragment : Hilt_OutroFragment(R.layout.fragment_outro) {
    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var authenticationDataStore: AuthenticationDataStore

    private val args: OutroFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentOutroBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            outroCreateAccountButton.setOnClickListener {
                startBrowserIntent(this@OutroFragment, Uri.parse(getString(R.string.register_link_url)))
            }
            // Hidden views cannot be clicked, so in the authenticated case only the done button
            // stays usable.
            if (args.authenticated) {
                outroLoginDoneButton.setText(R.string.outro_authentication_complete_button)
                outroCreateAccountButton.visibility = View.GONE
                outroCountriesButton.visibility = View.GONE
            }
            // The callback is bound to this fragment's lifecycle, so it intercepts back only while
            // the fragment is at least started, and it is removed on destroy. Passing inclusive
            // false to popBackStack keeps the target destination on the stack, so it lands on that
            // screen rather than past it.
            requireActivity().onBackPressedDispatcher.addCallback(this@OutroFragment) {
                if (args.authenticated) {
                    findNavController().popBackStack(R.id.moreFragment, false)
                } else {
                    findNavController().popBackStack(R.id.introFragment, false)
                }
            }
            outroLoginDoneButton.setOnClickListener {
                if (args.authenticated) {
                    findNavController().popBackStack(R.id.moreFragment, false)
                } else {
                    findNavController().navigate(OutroFragmentDirections.actionOutroFragmentToLoginFragment())
                }
            }
            // The action is tracked before navigate is called, so it is logged even though the
            // screen changes immediately afterwards.
            outroCountriesButton.setOnClickListener {
                appAnalytics.trackAction("main: view countries")
                findNavController().navigate(
                    OutroFragmentDirections.actionOutroFragmentToCountriesFragment(
                        false
                    )
                )
            }
            outroCreateAccountButton.setOnClickListener {
                startBrowserIntent(this@OutroFragment, Uri.parse(getString(R.string.register_link_url)))
            }
        }
    }
}
