/*
 * Shows a list of actions and turns each tapped row into a navigation, an analytics event or a
 * feedback email. onViewCreated fills the list from a string-array resource and maps the clicked
 * position to a branch, so the order of that array decides what each row does. giveFeedback
 * gathers app and device details into an email body and hands it to sendEmail.
 */
package org.welraria.mobile.indexing.review.more

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentMoreBinding
import org.welraria.mobile.indexing.review.util.appendLine
import org.welraria.mobile.indexing.review.util.getDeviceStringLabeled
import org.welraria.mobile.indexing.review.util.getDisplayStringLabeled
import org.welraria.mobile.indexing.review.util.getNetworkStringLabeled
import org.welraria.mobile.indexing.review.util.getOsVersionStringLabeled
import org.welraria.mobile.indexing.review.util.getVersionStringLabeled
import org.welraria.mobile.indexing.review.util.sendEmail
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(R.layout.fragment_more) {
    @Inject
    lateinit var authenticationDataStore: AuthenticationDataStore

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * Bound from the layout passed to the superclass constructor, so moreList is the list declared
     * in fragment_more.
     */
    private val binding by viewBinding(FragmentMoreBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each entry of the string array becomes one plain text row.
        binding.moreList.adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.more_actions,
            android.R.layout.simple_list_item_1
        )

        // Positions follow the entries of R.array.more_actions
        binding.moreList.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                // Row 0 logs the action before navigating, and builds the onboarding direction
                // with its default authenticated value of true.
                0 -> {
                    appAnalytics.trackAction("more: learn how")
                    findNavController()
                        .navigate(
                            MoreFragmentDirections
                                .actionMoreFragmentToOnboardingFragment()
                        )
                }
                1 -> giveFeedback()
                2 -> {
                    appAnalytics.trackAction("more: other apps")
                    findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToOtherAppsFragment())
                }
                // Row 3 opens About without logging an event. Every later position (4, 5, ...)
                // falls to the else branch, which opens introFragment and removes searchFragment
                // and every back stack entry above it.
                3 ->
                    findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToAboutFragment())

                else -> findNavController().navigate(
                    R.id.introFragment,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(R.id.searchFragment, true)
                        .build()
                )
            }
        }
    }

    /**
     * Builds the body from the intro text, then the version, OS version, device, display and
     * network lines, each added through appendLine, then the closing text. It sends this to the
     * feedback address with the subject and title from resources. Each requireContext call throws
     * if the fragment is no longer attached.
     */
    private fun giveFeedback() {
        val bodyBuilder = StringBuilder()
        bodyBuilder
            .append(getString(R.string.feedback_email_body_intro))
            .appendLine(getVersionStringLabeled(requireContext()))
            .appendLine(getOsVersionStringLabeled(requireContext()))
            .appendLine(getDeviceStringLabeled(requireContext()))
            .appendLine(getDisplayStringLabeled(requireContext()))
            .appendLine(getNetworkStringLabeled(requireContext()))
            .append(getString(R.string.feedback_email_body_end))

        sendEmail(
            email = getString(R.string.mobile_feedback_email_address),
            subject = getString(R.string.feedback_email_subject),
            text = bodyBuilder.toString(),
            title = getString(R.string.feedback_intent_label)
        )
    }
}
