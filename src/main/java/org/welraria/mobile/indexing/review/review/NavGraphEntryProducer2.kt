/*
 * Looks up the back stack entry of a navigation graph id through the fragment's nav controller,
 * each time it is called.
 */
package org.welraria.mobile.indexing.review.review

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

public class NavGraphEntryProducer2(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override operator fun invoke(
    ): NavBackStackEntry {
        // Fails when no entry with that graph id is on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
