package org.welraria.mobile.indexing.review.contributions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ContributionsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val isUserMember: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Non-members get one fewer page because the TEMPLE tab is left out.
     */
    override fun getItemCount() = if (isUserMember) 4 else 3

    override fun createFragment(position: Int): Fragment {
        // The adjustment must happen first; for a non-member, raw position 1 would otherwise
        // create the TEMPLE fragment.
        val pos = getAdjustedPosition(position)
        return when (pos) {
            ContributionCategory.NAME.ordinal -> NameContributionsFragment()
            ContributionCategory.TEMPLE.ordinal -> TempleContributionsFragment()
            ContributionCategory.PEOPLE.ordinal -> PeopleContributionsFragment()
            else -> PlacesContributionsFragment()
        }
    }

    /*
        Callers should use the {@link ContributionCategory} enum to find the position
        of a specific contribution fragment.
        However, for non-members the TEMPLE fragment isn't available, and the
        categories after it move down by one position:
        NAME fragment: 0 --> 0
        TEMPLE fragment: 1 --> n/a
        PEOPLE fragment: 2 --> 1
        PLACES fragment: 3 --> 2
     */
    private fun getAdjustedPosition(position: Int): Int {
        var pos = position
        if (!isUserMember) {
            // For example, for a non-member position 0 stays 0 (NAME), 1 becomes 2 (PEOPLE) and 2
            // becomes 3 (PLACES), which falls through to the else branch.
            pos = when (position) {
                ContributionCategory.NAME.ordinal -> ContributionCategory.NAME.ordinal
                else -> position + 1
            }
        }
        return pos
    }
}
