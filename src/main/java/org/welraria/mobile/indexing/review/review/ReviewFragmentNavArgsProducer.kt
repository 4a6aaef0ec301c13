package org.welraria.mobile.indexing.review.review

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments, failing when there are none.
public class ReviewFragmentNavArgsProducer(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(
    ): Bundle {
        val args = fragment.arguments
        // Throws rather than returning an empty bundle, so missing arguments surface at first
        // access.
        return if (args != null) args else throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
