/*
 * Fills the About screen with labeled version, OS, device, display and network text, and wires its
 * cards and logo to outside destinations. All setup runs once in onViewCreated through the view
 * binding. The toolbar's navigation button pops the back stack. The legal and info cards open web
 * pages, the acknowledgments card opens the open-source license list, and the device card opens
 * the system settings page for this app.
 */
package org.welraria.mobile.indexing.review.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import dagger.hilt.android.AndroidEntryPoint
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentAboutBinding
import org.welraria.mobile.indexing.review.util.getDeviceStringLabeled
import org.welraria.mobile.indexing.review.util.getDisplayStringLabeled
import org.welraria.mobile.indexing.review.util.getNetworkStringLabeled
import org.welraria.mobile.indexing.review.util.getOsVersionStringLabeled
import org.welraria.mobile.indexing.review.util.getVersionStringLabeled
import org.welraria.mobile.indexing.review.util.startBrowserIntent
import org.welraria.mobile.indexing.review.util.viewBinding

/**
 * "About" screen showing version and device details plus legal and info links.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment(R.layout.fragment_about) {

    /**
     * Bound from the inflated fragment_about layout through FragmentAboutBinding::bind, so it is
     * read only once the view exists, as in onViewCreated.
     */
    private val binding: FragmentAboutBinding by viewBinding(FragmentAboutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Up navigation pops this fragment off the navigation back stack rather than finishing the
        // activity.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Each labeled string is built from the context by its helper; requireContext throws if
        // the fragment is detached, which does not happen during onViewCreated.
        binding.versionText.text = getVersionStringLabeled(requireContext())
        binding.osVersionText.text = getOsVersionStringLabeled(requireContext())
        binding.deviceText.text = getDeviceStringLabeled(requireContext())
        binding.displayText.text = getDisplayStringLabeled(requireContext())
        binding.networkText.text = getNetworkStringLabeled(requireContext())

        binding.aboutThirdPartyAckCard.setOnClickListener {
            // The title is set before the activity starts so the license list opens with the
            // acknowledgments title.
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.third_party_acknowledgments))
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        }
        binding.aboutRightsCard.setOnClickListener {
            val uri = Uri.parse(getString(R.string.rights_link_url))
            startBrowserIntent(this, uri = uri)
        }
        binding.aboutPrivacyCard.setOnClickListener {
            val uri = Uri.parse(getString(R.string.privacy_link_url))
            startBrowserIntent(this, uri = uri)
        }
        binding.aboutDeviceCard.setOnClickListener {
            // The "package:<name>" data URI tells the app-details settings screen which app to
            // show.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${context?.packageName}")
            startActivity(intent)
        }
        binding.aboutCopyrightCard.setOnClickListener {
            val uri = Uri.parse(getString(R.string.church_link_url))
            startBrowserIntent(this, uri = uri)
        }
        binding.imageViewFS.setOnClickListener {
            val uri = Uri.parse(getString(R.string.welraria_link_url))
            startBrowserIntent(this, uri = uri)
        }
    }
}
