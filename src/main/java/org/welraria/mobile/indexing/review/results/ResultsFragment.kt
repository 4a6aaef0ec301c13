/*
 * Shows a screen that reports no search results for a surname and country. It reads its navigation
 * arguments, resolves a flag image from the three-letter place code and fills both result titles.
 * It then wires three exits: the review button goes to the loading screen and reuses most of the
 * same arguments, while the system back action and the dismiss action both return to the search
 * screen.
 */
package org.welraria.mobile.indexing.review.results

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentResultsBinding
import org.welraria.mobile.indexing.review.util.viewBinding

const val DRAWABLE_RESOURCE_COUNTRY_PREFIX = "@drawable/country_"
private val LOG_TAG = "FS Android - ${ResultsFragment::class.java}"

@AndroidEntryPoint
class ResultsFragment : Hilt_ResultsFragment(R.layout.fragment_results) {
    private val binding by viewBinding(FragmentResultsBinding::bind)
    private val args: ResultsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering with the fragment as lifecycle owner removes the callback when the view is
        // destroyed, so back presses skip the default pop and always return to the search screen.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) { taskBasedPopBackStack() }

        Log.d(LOG_TAG, "country rep id arg:  ${args.countryName}")

        val resources = resources
        val countryIso = args.placeIso3

        // Determine displayed flag
        val drawableName = "@drawable/country_${countryIso.lowercase(Locale.US)}"
        // The resource is looked up by a name built at runtime, e.g. placeIso3 "MEX" becomes
        // "@drawable/country_mex"; lowercasing with Locale.US keeps the name stable under locales
        // such as Turkish, and getIdentifier returns 0 when no match exists.
        @SuppressLint("DiscouragedApi")
        val drawable =
            resources.getIdentifier(drawableName, null, requireActivity().packageName)
        // fall back to the unknown flag when no drawable exists for the country
        @DrawableRes
        val flag: Int = drawable.takeIf { it > 0 } ?: R.drawable.country_unknown

        // Set countries flag
        binding.resultsLastNameCountryImage.setImageResource(flag)
        binding.resultsCountryImage.setImageResource(flag)

        // Set to surname results text & country results text
        binding.resultsSurnameTitle.text =
            getString(R.string.no_results_surname_text, args.surname, args.countryName)
        binding.resultsCountryTitle.text = getString(R.string.no_results_country_text, args.countryName)

        binding.reviewButton.setOnClickListener {
            val here = findNavController().currentDestination
            // Navigating only while this fragment is the current destination keeps a fast double
            // tap from running the action a second time from the loading screen, where the action
            // does not exist.
            if (here?.id == R.id.resultsFragment) {
                findNavController().navigate(
                    ResultsFragmentDirections.actionResultsFragmentToLoadingFragment(
                        args.countryName,
                        null,
                        args.recordTypeConceptId,
                        args.task,
                        args.placeRepId,
                        languageCode = args.languageCode
                    ),
                )
            }

        }

        binding.dismissAction.setOnClickListener {
            taskBasedPopBackStack()
        }
    }

    /**
     * Pops back to the search destination and keeps it on the stack (inclusive = false), removing
     * this screen and everything above the search screen.
     */
    private fun taskBasedPopBackStack() {
        findNavController().popBackStack(R.id.searchFragment, false)
    }
}
