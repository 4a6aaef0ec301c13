package org.welraria.mobile.indexing.review.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default Factory for this Fragment's ViewModel. It uses the
 * default factory of the [ViewModelStoreOwner] when that owner is a
 * [HasDefaultViewModelProviderFactory], and otherwise falls back to this
 * [Fragment]'s default factory.
 *
 * @param fragment the fragment whose default factory is used as the fallback.
 * @param ownerDelegate contains the [ViewModelStoreOwner] of the ViewModel.
 */
class ReviewFragmentViewModelFactory (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reads ownerDelegate lazily on each call, so the owner is resolved only when a factory is
     * first requested; an owner without a default factory falls back to the fragment's own.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
