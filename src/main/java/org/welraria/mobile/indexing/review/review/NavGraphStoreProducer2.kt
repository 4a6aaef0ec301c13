/*
 * Returns the view model store of a back stack entry held lazily, so the entry is looked up on
 * first use.
 */
package org.welraria.mobile.indexing.review.review

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

public class NavGraphStoreProducer2(private val backStackEntryLazy: Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override operator fun invoke(
    ): ViewModelStore {
        return backStackEntryLazy.value.viewModelStore
    }
}
