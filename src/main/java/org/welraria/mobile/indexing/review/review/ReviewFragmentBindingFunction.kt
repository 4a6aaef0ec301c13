package org.welraria.mobile.indexing.review.review

import android.view.View
import org.welraria.mobile.indexing.review.databinding.FragmentReviewBinding

/**
 * Class used to access ViewBinding.
 */
internal object ReviewFragmentBindingFunction : (View) -> FragmentReviewBinding by FragmentReviewBinding::bind
