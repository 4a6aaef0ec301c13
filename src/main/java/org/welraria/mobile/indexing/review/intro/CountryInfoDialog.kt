/*
 * Shows a one-button alert whose message is formatted from a country name passed in the fragment
 * arguments. Callers create it through newInstance, which stores the name under a private key that
 * onCreateDialog reads back. Pressing the button records an analytics action and pops the
 * navigation back stack.
 */
package org.welraria.mobile.indexing.review.intro

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.indexing.review.R

@AndroidEntryPoint
class CountryInfoDialog : Hilt_CountryInfoDialog(), DialogInterface.OnClickListener {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The name is read from the arguments set by newInstance, which survive recreation. A
        // missing name becomes an empty string rather than failing, so the message still formats.
        val countryName = arguments?.getString(COUNTRY_NAME_KEY).orEmpty()
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.work_with_country_docs, countryName))
            .setPositiveButton(R.string.ok, this)
            .create()
    }

    /**
     * The dialog is its own click listener and ignores which, so any button press tracks the
     * action and pops.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        appAnalytics.trackAction("main: dismiss countries dialog")
        findNavController().popBackStack()
    }

    companion object {
        const val COUNTRY_INFO_TAG = "country_info_dialog_tag"
        private const val COUNTRY_NAME_KEY = "country_name"

        /**
         * The name goes into arguments rather than a constructor parameter because the framework
         * recreates fragments through the no-argument constructor and would lose constructor
         * values.
         */
        fun newInstance(countryName: String): CountryInfoDialog =
            CountryInfoDialog().apply {
                arguments = Bundle().also { it.putString(COUNTRY_NAME_KEY, countryName) }
            }
    }
}
