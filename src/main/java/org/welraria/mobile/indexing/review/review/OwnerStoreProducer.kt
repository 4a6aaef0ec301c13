/*
 * Returns the view model store of an owner that is resolved lazily, once, on the first call.
 */
package org.welraria.mobile.indexing.review.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
