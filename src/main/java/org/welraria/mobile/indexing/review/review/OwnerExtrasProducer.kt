/*
 * Supplies creation extras from the optional producer, else from the lazily resolved owner's
 * defaults, or empty extras when the owner has no default factory.
 */
package org.welraria.mobile.indexing.review.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // An absent producer or a null result falls through to the owner, which is only resolved
        // at that point.
        val extrasProducerValue = extrasProducer?.invoke()
        if (extrasProducerValue != null) {
            return extrasProducerValue
        }
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
