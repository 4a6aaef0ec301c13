/*
 * Shows contribution statistics as a swipeable ViewPager2 whose pages stay in step with a row of
 * chips. Once the view is created, it collects the session id: a blank id sends the user to the
 * intro screen, and any other id builds the pager, the chip listeners and the count observers.
 * Page indices are mapped to and from ContributionCategory ordinals. When the user is not a member
 * there is no temple page, so every index after the first shifts by one. The pager adapter is
 * released when the view is destroyed.
 */
package org.welraria.mobile.indexing.review.contributions

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welraria.mobile.client.retrofit.datastore.AuthenticationDataStore
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.FragmentContributionsBinding
import org.welraria.mobile.indexing.review.util.viewBinding

/**
 * Hilt injects this fragment, and the layout id passed to the base constructor is the view it
 * inflates, which the binding delegate then binds.
 */
@AndroidEntryPoint
class ContributionsFragment :
    Hilt_ContributionsFragment(R.layout.fragment_contributions) {

    private val viewModel: PlacesContributionsViewModel by viewModels()
    private val binding: FragmentContributionsBinding by viewBinding(FragmentContributionsBinding::bind)

    /**
     * Injected by Hilt, so it is available only once the fragment is attached; the membership flag
     * read from it decides the page layout.
     */
    @Inject
    lateinit var authenticationDataStore: AuthenticationDataStore

    override fun onDestroyView() {
        with(binding.contributionsViewPager) {
            // If the pager is off-screen the adapter is dropped at once; otherwise clearing waits
            // until it detaches, so its pages stay in place while it is still shown.
            if (!ViewCompat.isAttachedToWindow(this)) {
                adapter = null
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        // The listener removes itself, so the adapter is cleared exactly once, on
                        // the first detach.
                        removeOnAttachStateChangeListener(this)
                        (v as ViewPager2).adapter = null
                    }
                })
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAuthenticationDataStore()
    }

    private fun observeAuthenticationDataStore() {
        // Collection runs only while the fragment's view is started. A blank session id sends the
        // user to the intro screen; any other id builds the pager.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every non-blank emission runs prepareViewsAndResources again, building a new adapter
            // each time.
            authenticationDataStore.getSessionId().collect { id ->
                if (id.isBlank()) {
                    // Navigates only while this fragment is the current destination, because the
                    // action is defined from it; a null destination does nothing.
                    findNavController().currentDestination?.id?.let { locationId ->
                        if (locationId == R.id.contributionsFragment) {
                            findNavController().navigate(
                                ContributionsFragmentDirections.actionContributionsFragmentToIntroFragment()
                            )
                        }
                    }
                } else {
                    prepareViewsAndResources()
                }
            }
        }
    }

    internal fun prepareViewsAndResources() {
        // Only show temple chip if the user is a member.
        if (authenticationDataStore.isUserMember) {
            binding.templeChip.isVisible = true
        }

        binding.contributionsViewPager.apply {
            // The adapter receives the membership flag, and that flag decides whether a temple
            // page exists.
            adapter = ContributionsPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                authenticationDataStore.isUserMember
            )
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Example: for a non-member, page 1 becomes 2, and that value is compared with
                    // the category ordinals; page 0 stays 0.
                    val adjustedPosition = getAdjustedPosition(position)
                    if (adjustedPosition == ContributionCategory.NAME.ordinal) {
                        binding.namesReviewedChip.isChecked = true
                        binding.statsChipGroupContainer.smoothScrollTo(binding.namesReviewedChip.left, 0)
                    } else if (adjustedPosition == ContributionCategory.TEMPLE.ordinal) {
                        binding.templeChip.isChecked = true
                        binding.statsChipGroupContainer.smoothScrollTo(binding.templeChip.left, 0)
                    } else if (adjustedPosition == ContributionCategory.PEOPLE.ordinal) {
                        binding.peopleChip.isChecked = true
                        binding.statsChipGroupContainer.smoothScrollTo(binding.peopleChip.left, 0)
                    } else {
                        binding.countriesChip.isChecked = true
                        // The countries chip scrolls to its right edge, not its left, unlike the
                        // others.
                        binding.statsChipGroupContainer.smoothScrollTo(binding.countriesChip.right, 0)
                    }
                }
            })
        }

        // Checking a chip in the page callback also fires this listener, which requests the page
        // for that chip; this keeps the chips and the pager driving each other.
        binding.statsChipGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.countries_chip -> {
                    binding.contributionsViewPager.setCurrentItem(
                        getAdjustedCurrentItem(ContributionCategory.PLACES),
                        true
                    )
                }
                R.id.names_reviewed_chip -> {
                    binding.contributionsViewPager.setCurrentItem(
                        getAdjustedCurrentItem(ContributionCategory.NAME),
                        true
                    )
                }
                R.id.people_chip -> {
                    binding.contributionsViewPager.setCurrentItem(
                        getAdjustedCurrentItem(ContributionCategory.PEOPLE),
                        true
                    )
                }
                R.id.temple_chip -> {
                    binding.contributionsViewPager.setCurrentItem(
                        getAdjustedCurrentItem(ContributionCategory.TEMPLE),
                        true
                    )
                }
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.contributionsImpactsActivityTempleFlow.observe(viewLifecycleOwner, Observer {
            Log.d("ImpactsActivity", "impacts temple: $it")
            // A null or zero count shows the plain label, and any other value uses the label with
            // the count. The two chip observers that follow work the same way.
            binding.templeChip.text = if (it != null && it != 0) {
                getString(R.string.stats_temple_chip_count, it)
            } else {
                getString(R.string.stats_temple_chip)
            }
        })

        viewModel.contributionsImpactsActivityPeopleFlow.observe(viewLifecycleOwner, Observer {
            Log.d("ImpactsActivity", "impacts people: $it")
            binding.peopleChip.text = if (it != null && it != 0) {
                getString(R.string.stats_people_chip_count, it)
            } else {
                getString(R.string.stats_people_chip)
            }
        })

        viewModel.contributionsCountData.observe(viewLifecycleOwner, Observer {
            binding.countriesChip.text = if (it != null && it != 0) {
                getString(R.string.stats_countries_chip_count, it)
            } else {
                getString(R.string.stats_countries_chip)
            }
        })

        viewModel.contributionsData.observe(viewLifecycleOwner, Observer {
        })
    }

    /**
     * If the user is not a member, there is no temple page.
     * The user does not see the [ContributionCategory.TEMPLE]
     * fragment, so [ContributionCategory.PEOPLE] becomes position 1.
     * This adjusts the position accordingly.
     */
    private fun getAdjustedPosition(position: Int) : Int {
        var adjustedPosition = position
        if (!authenticationDataStore.isUserMember) {
            if (position == 0) {
                adjustedPosition = 0
            } else {
                adjustedPosition += 1
            }
        }
        return adjustedPosition
    }

    /**
     * Turns a category into the pager index to show, which is the inverse of getAdjustedPosition.
     */
    private fun getAdjustedCurrentItem(position: ContributionCategory) : Int {
        var adjustedPosition = 2 // Default to countries page.
        if (authenticationDataStore.isUserMember) {
            // Members have every page, so each category's index equals its ordinal.
            adjustedPosition = when (position) {
                ContributionCategory.NAME -> ContributionCategory.NAME.ordinal
                ContributionCategory.TEMPLE -> ContributionCategory.TEMPLE.ordinal
                ContributionCategory.PEOPLE -> ContributionCategory.PEOPLE.ordinal
                ContributionCategory.PLACES -> ContributionCategory.PLACES.ordinal
            }
        } else {
            // Without the temple page, TEMPLE and PEOPLE both go to index 1, which is the people
            // page, and PLACES goes to 2.
            adjustedPosition = when (position) {
                ContributionCategory.NAME -> 0
                ContributionCategory.TEMPLE -> 1
                ContributionCategory.PEOPLE -> 1
                ContributionCategory.PLACES -> 2
            }
        }
        return adjustedPosition
    }
}
