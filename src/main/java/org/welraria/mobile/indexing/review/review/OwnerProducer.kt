/*
 * Wraps an owner producer and calls it again on every invocation, without caching the owner.
 */
package org.welraria.mobile.indexing.review.review

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
