/*
 * Shows the list of available countries and reacts to taps and errors. Data comes from
 * CountriesViewModel's LiveData, which builds a fresh CountriesAdapter for each non-null list.
 * Tapping a row reads that row back from the adapter and opens CountryInfoDialog with the
 * country's name. An error value shows a generic long toast. The toolbar's back button logs an
 * analytics action and then pops the back stack.
 */
package org.welraria.mobile.indexing.review.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.domain.model.PlaceModel
import org.welraria.mobile.extensions.observeNotNulls
import org.welraria.mobile.extensions.showLongToast
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentCountriesBinding
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class CountriesFragment : Hilt_CountriesFragment(R.layout.fragment_countries) {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    private val binding by viewBinding(FragmentCountriesBinding::bind)
    private val countriesViewModel: CountriesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.available_countries_title)
        binding.toolbar.setNavigationOnClickListener {
            appAnalytics.trackAction("main: back exit countries")
            findNavController().popBackStack()
        }

        binding.countriesListView.setOnItemClickListener { _, _, index, _ ->
            val adapter = binding.countriesListView.adapter ?: return@setOnItemClickListener
            // The cast assumes the adapter holds PlaceModel items, and it throws
            // ClassCastException otherwise.
            val country = adapter.getItem(index) as PlaceModel
            CountryInfoDialog
                .newInstance(country.name)
                .show(childFragmentManager, "country_info_dialog_tag")
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. A null
        // emission keeps the adapter that is already shown.
        countriesViewModel.countriesLiveData.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                // Every emission replaces the whole adapter with a mutable copy of the list, not
                // an update of the existing one.
                binding.countriesListView.adapter =
                    CountriesAdapter(requireContext(), items.toMutableList())
            }
        }
        countriesViewModel.countriesErrorLiveData.observeNotNulls(viewLifecycleOwner) {
            // The error's value is not used, so every error shows the same message.
            showLongToast(
                getString(R.string.completion_dialog_error)
            )
        }
    }
}
