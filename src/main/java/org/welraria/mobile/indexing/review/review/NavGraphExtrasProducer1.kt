/*
 * Supplies view model creation extras, preferring the given producer and falling back to the
 * default extras of a lazily resolved back stack entry.
 */
package org.welraria.mobile.indexing.review.review

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

public class NavGraphExtrasProducer1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryLazy: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {
    override operator fun invoke(
    ): CreationExtras {
        // The entry is resolved only when the producer is absent or returns null.
        val extrasProducerValue =
            extrasProducer?.invoke() ?: backStackEntryLazy.value.defaultViewModelCreationExtras
        return extrasProducerValue
    }
}
