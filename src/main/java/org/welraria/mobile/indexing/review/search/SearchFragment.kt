/*
 * Lets a signed-in user pick a country, an optional subdivision, a language and a surname, then
 * navigates to the loading screen with those choices. Nothing is wired until the session id from
 * the authentication store is non-blank; a blank id sends the user to the intro screen instead.
 * The view model's places, subdivisions and busy LiveData fill the three dropdowns and the refresh
 * indicator, and countryIndexSS ties the country choice to the language list. Each dropdown choice
 * is saved as a code in appDataStore and read back to restore the selection, while subdivisionMap
 * and languageMap turn the displayed text back into models when a search runs.
 */
package org.welraria.mobile.indexing.review.search

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.welraria.mobile.client.analytics.AppAnalytics
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.domain.model.LanguageModel
import org.welraria.mobile.domain.model.PlaceModel
import org.welraria.mobile.extensions.showKeyboard
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentSearchBinding
import org.welraria.mobile.indexing.review.dialog.CompletionDialogType
import org.welraria.mobile.indexing.review.util.LocaleHelper
import org.welraria.mobile.indexing.review.util.viewBinding

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search) {

    @Inject
    lateinit var authenticationDataStore: AuthenticationDataStore

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var appAnalytics: AppAnalytics

    private val args: SearchFragmentArgs by navArgs()
    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)
    private val searchViewModel: SearchViewModel by viewModels()
    /**
     * Each adapter stays null until its first non-empty data arrives and is then reused, so the
     * language listener falls back to LocaleHelper.getLanguage() if no adapter exists yet.
     */
    private var countrySpinnerAdapter: ArrayAdapter<PlaceModel>? = null
    private var subdivisionSpinnerAdapter: ArrayAdapter<PlaceModel>? = null
    private var languageSpinnerAdapter: ArrayAdapter<LanguageModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared-element enter transition is set only on first creation and only when the
        // navigation argument asks for it, so a recreated fragment does not replay it.
        if (savedInstanceState == null && args.useSharedElementTransitions) {
            sharedElementEnterTransition = TransitionInflater.from(requireContext())
                .inflateTransition(R.transition.image_shared_element)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No listeners or observers exist until the session flow emits a non-blank id, so the
        // views do nothing before then.
        observeAuthenticationDataStore()
    }

    /**
     * Collects for the life of the fragment's view, so every non-blank session id re-runs
     * prepareViewsAndResources; the listeners are replaced and the observers are registered again
     * on each emission.
     */
    private fun observeAuthenticationDataStore() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            authenticationDataStore.getSessionId().collect { sessionId ->
                when {
                    sessionId.isBlank() -> {
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.searchFragment) {
                                // Navigates only while this fragment is the current destination,
                                // because an action resolved from another destination would not be
                                // found.
                                findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToIntroFragment())
                            }
                        }
                    }
                    else -> {
                        prepareViewsAndResources()
                    }
                }
            }
        }
    }

    private fun prepareViewsAndResources() {
        binding.searchSurnameEditText.setOnFocusChangeListener { view, hasFocus ->
            Log.d(LOG_TAG, "view ${view.id} hasFocus $hasFocus")
            if (view.id == binding.searchSurnameEditText.id && hasFocus == false) {
                view.showKeyboard(false)
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Passes true to updateAll; the refresh spinner is turned off by observeBusy when
            // isBusyLiveData reports false, not here.
            searchViewModel.updateAll(true)
        }
        // DONE searches at once; a hardware Enter arrives as IME_NULL with a KeyEvent, whose DOWN
        // is consumed so the later UP runs exactly one search, while any other action or a missing
        // event returns false to the system.
        binding.searchSurnameEditText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    search()
                    true
                }
                else -> {
                    event?.let {
                        when (it.action) {
                            KeyEvent.ACTION_DOWN -> true
                            KeyEvent.ACTION_UP -> {
                                if (actionId == EditorInfo.IME_NULL) {
                                    search()
                                    true
                                } else {
                                    false
                                }
                            }
                            else -> false
                        }
                    } ?: run {
                        false
                    }
                }
            }
        }
        binding.searchButton.setOnClickListener {
            search()
        }
        // Writing countryIndexSS triggers observeLanguages; the code is saved in a new Main scope
        // not tied to the view, with 0L if places have not loaded.
        binding.searchCountrySpinner.setOnItemClickListener { parent, view, position, id ->
            searchViewModel.countryIndexSS.value = position
            CoroutineScope(Dispatchers.Main).launch {
                appDataStore.countryCodeItem.save(searchViewModel.placesLiveData.value?.get(position)?.code ?: 0L)
            }
        }
        // Position 0 is the default entry that observeSubdivisions inserts, so it uses the
        // selected country's languages and saves 0L; position n maps to subdivisions[n - 1]
        // because the LiveData list lacks that entry, so position 3 saves the code of
        // subdivisions[2].
        binding.searchSubdivisionSpinner.setOnItemClickListener { parent, view, position, id ->
            var subdivisionPrefCodeValue = 0L
            when (position) {
                0 -> searchViewModel.placesLiveData.value?.let { places ->
                    val placeModel = places[searchViewModel.countryIndexSS.value ?: 0]
                    placeModel?.languages?.let { languages ->
                        prepareLanguages(languages)
                    }
                }
                else -> {
                    searchViewModel.subdivisionsLiveData.value?.let { subdivisions ->
                        val subdivision = subdivisions[position - 1]
                        subdivision?.languages?.let {
                            prepareLanguages(it)
                        }
                    }
                    subdivisionPrefCodeValue = searchViewModel.subdivisionsLiveData.value?.get(position - 1)?.code ?: 0L
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                appDataStore.subdivisionCodeItem.save(subdivisionPrefCodeValue)
            }
        }
        binding.searchLanguageSpinner.setOnItemClickListener { parent, view, position, id ->
            CoroutineScope(Dispatchers.Main).launch {
                appDataStore.languageCodeItem.save(languageSpinnerAdapter?.getItem(position)?.code ?: LocaleHelper.getLanguage())
            }
        }
        observeCountries()
        observeSubdivisions()
        observeLanguages()
        observeBusy()
    }

    /**
     * Any Throwable from reading selections or navigating, such as a countryIndexSS past the end
     * of places, is caught below and shown as the error dialog.
     */
    private fun search() {
        try {
            searchViewModel.placesLiveData.value?.let { places ->
                places[searchViewModel.countryIndexSS.value ?: 0]?.let { selectedPlace ->
                    val selectedCountryGeoId = selectedPlace.code
                    appAnalytics.trackAction("main: country selected", mapOf("country" to selectedPlace.name, "code" to "$selectedCountryGeoId"))
                    // The subdivision is looked up by the dropdown's visible text; a missing entry
                    // or a code of zero or less falls back to the country code, so the default
                    // entry with code 0 searches the whole country.
                    val selectedSubdivisionCode =
                        searchViewModel.subdivisionMap[binding.searchSubdivisionSpinner.text.toString()]?.code.takeIf { it != null && it > 0 }
                            ?: selectedCountryGeoId
                    val countryName = selectedPlace.name
                    // Without an iso3 the search uses "USA", and without a language matching the
                    // dropdown text it uses "en".
                    val topLevelIso3Code = selectedPlace.iso3 ?: "USA"
                    val languageCode = searchViewModel.languageMap[binding.searchLanguageSpinner.text.toString()]?.code ?: "en"
                    // A blank surname is trimmed to empty and passed as null through takeIf.
                    val surname = binding.searchSurnameEditText.text.toString().trim()
                    SearchFragmentDirections.actionSearchFragmentToLoadingFragment(
                        countryName,
                        surname.takeIf { it.isNotEmpty() },
                        null,
                        "Name Correction",
                        selectedSubdivisionCode,
                        topLevelIso3Code,
                        languageCode
                    ).also { directions ->
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.searchFragment) {
                                findNavController().navigate(directions)
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // After the error dialog, updateAll(true) reloads the view model's data so the
            // dropdowns can be filled again.
            findNavController().currentDestination?.let {
                if (it.id == R.id.searchFragment) {
                    findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToErrorDialog(CompletionDialogType.ERROR))
                }
            }
            searchViewModel.updateAll(true)
        }
    }

    private fun observeCountries() {
        searchViewModel.placesLiveData.observe(viewLifecycleOwner) { places ->
            binding.searchSubtitle.visibility = (places.size <= 3).takeIf { it }?.let { View.VISIBLE } ?: run { View.GONE }
            // notifyOnChange is off, so clear and addAll do not each redraw and the single
            // notifyDataSetChanged refreshes the list once.
            setupCountryAdapter()
            countrySpinnerAdapter?.run {
                clear()
                addAll(places)
                notifyDataSetChanged()
            }
            setCountrySpinnerState(places)
        }
    }

    /**
     * An empty list leaves the dropdown as it is until places emit again.
     */
    private fun setCountrySpinnerState(places: List<PlaceModel>) {
        when (places.isNotEmpty()) {
            true -> {
                // Restores the saved country by code; when no place matches, including when
                // nothing was saved, the first place is chosen, so a saved code absent from the
                // list selects index 0.
                val countryCode = appDataStore.countryCodeItem.value ?: 0
                places.indexOfFirst { place ->
                    place.code == countryCode
                }.let {
                    when (it) {
                        -1 -> 0
                        else -> it
                    }
                }.let { index ->
                    searchViewModel.countryIndexSS.value = index
                    // Setting countryIndexSS above also makes observeLanguages load this country's
                    // languages.
                    binding.searchCountrySpinner.setListSelection(index)
                    // Passing false to setText stops the dropdown from filtering its list down to
                    // the restored name.
                    binding.searchCountrySpinner.setText(places[index].name, false)
                }
            }
            else -> {
                // just wait and try again when places repopulates
            }
        }
    }

    private fun observeSubdivisions() {
        searchViewModel.subdivisionsLiveData.observe(viewLifecycleOwner) { subdivisions ->
            when (subdivisions.isNullOrEmpty()) {
                true -> {
                    binding.searchSubdivisionEditLayout.visibility = View.GONE
                    subdivisionSpinnerAdapter?.clear()
                }
                else -> {
                    binding.searchSubdivisionEditLayout.visibility = View.VISIBLE
                    setupSubdivisionAdapter()
                    // The default entry is put at index 0 of a copy, so the item listener's
                    // position - 1 mapping and the restore below both count it; the LiveData list
                    // itself is not changed.
                    val defaultSubdivision = PlaceModel(0, 0, getString(R.string.search_default_subdivision), "")
                    subdivisions.toMutableList().apply {
                        add(0, defaultSubdivision)
                        subdivisionSpinnerAdapter?.run {
                            clear()
                            addAll(this@apply)
                            notifyDataSetChanged()
                        }
                        setSubdivisionSpinnerState(this)
                    }
                }
            }
        }
    }

    private fun setSubdivisionSpinnerState(subdivisions: List<PlaceModel>) {
        when (subdivisions.isNotEmpty()) {
            true -> {
                // A saved 0 or nothing saved falls back to index 0, the default entry, unless some
                // entry has that code.
                val subdivisionCode = appDataStore.subdivisionCodeItem.value ?: 0
                subdivisions.indexOfFirst { subdivision ->
                    subdivision.code == subdivisionCode
                }.let {
                    when (it) {
                        -1 -> 0
                        else -> it
                    }
                }.let { index ->
                    binding.searchSubdivisionSpinner.setListSelection(index)
                    binding.searchSubdivisionSpinner.setText(subdivisions[index].name, false)
                    searchViewModel.subdivisionMap.clear()
                    // Keys are display names, so two entries with the same name leave only the
                    // last one for search to find.
                    subdivisions.forEach { subdivision ->
                        searchViewModel.subdivisionMap[subdivision.name] = subdivision
                    }
                    // The restored entry's languages replace the country's list; if they are
                    // empty, prepareLanguages keeps the previous list.
                    prepareLanguages(subdivisions[index].languages)
                }
            }
            else -> {
                // just wait and try again when subdivisions repopulates
            }
        }
    }

    private fun observeLanguages() {
        // The size check skips an index left over from a longer list; countryRepIdSS receives the
        // selected place's code.
        searchViewModel.countryIndexSS.liveData.observe(viewLifecycleOwner) { index ->
            searchViewModel.placesLiveData.value?.let { places ->
                if (index < places.size) {
                    searchViewModel.countryRepIdSS.value = places[index].code
                    prepareLanguages(places[index].languages)
                }
            }
        }
    }

    /**
     * An empty list leaves the language adapter, the dropdown text and languageMap as they were.
     */
    private fun prepareLanguages(languages: List<LanguageModel>) {
        when (languages.isNotEmpty()) {
            true -> {
                setupLanguageAdapter()
                languageSpinnerAdapter?.run {
                    clear()
                    addAll(languages)
                    notifyDataSetChanged()
                }
                setLanguageSpinnerState(languages)
            }
            else -> {
                // will try to set language when they are available
            }
        }
    }

    private fun setLanguageSpinnerState(languages: List<LanguageModel>) {
        when (languages.isNotEmpty()) {
            true -> {
                // The saved language code is tried first, then the device language; with no match
                // the first language is chosen.
                val languageCode = appDataStore.languageCodeItem.value ?: LocaleHelper.getLanguage()
                languages.indexOfFirst { language ->
                    language.code == languageCode
                }.let {
                    when (it) {
                        -1 -> 0
                        else -> it
                    }
                }.let { index ->
                    binding.searchLanguageSpinner.setListSelection(index)
                    binding.searchLanguageSpinner.setText(languages[index].name, false)
                    // The map is rebuilt for each list so search reads the code of the language
                    // whose name is shown.
                    searchViewModel.languageMap.clear()
                    languages.forEach { language ->
                        searchViewModel.languageMap[language.name] = language
                    }
                }
            }
            else -> {
                // will try to set language when they are available
            }
        }
    }

    private fun observeBusy() {
        searchViewModel.isBusyLiveData.observe(viewLifecycleOwner) { isBusy ->
            binding.swipeRefresh.isRefreshing = isBusy
        }
    }

    private fun setupCountryAdapter() {
        // Reusing the adapter keeps one instance per fragment; setting it on the binding each time
        // attaches it to the view that exists now, which matters after the view is recreated.
        countrySpinnerAdapter = countrySpinnerAdapter ?: ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        countrySpinnerAdapter?.setNotifyOnChange(false)
        binding.searchCountrySpinner.setAdapter(countrySpinnerAdapter)
    }

    private fun setupSubdivisionAdapter() {
        subdivisionSpinnerAdapter = subdivisionSpinnerAdapter ?: ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        subdivisionSpinnerAdapter?.setNotifyOnChange(false)
        binding.searchSubdivisionSpinner.setAdapter(subdivisionSpinnerAdapter)
    }

    private fun setupLanguageAdapter() {
        languageSpinnerAdapter = languageSpinnerAdapter ?: ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        languageSpinnerAdapter?.setNotifyOnChange(false)
        binding.searchLanguageSpinner.setAdapter(languageSpinnerAdapter)
    }

}
