/*
 * Returns the default view model factory of a back stack entry held lazily, so the entry is looked
 * up on first use.
 */
package org.welraria.mobile.indexing.review.review

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

public class NavGraphFactoryProducer2(private val backStackEntryLazy: Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override operator fun invoke(
    ): ViewModelProvider.Factory {
        return backStackEntryLazy.value.defaultViewModelProviderFactory
    }
}
