package org.welraria.mobile.indexing.review.review

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for its view models.
 */
public class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment that was passed in.
     */
    override operator fun invoke(): Fragment = fragment
}
