/*
 * Wraps an owner-producing function, calling it anew on every invocation without caching the
 * result.
 */
package com.lorrolix.main.ui.privilegeDetail

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
