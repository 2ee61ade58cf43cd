/*
 * Resolves creation extras for a view model store owner that is supplied lazily.
 */
package com.lorrolix.main.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun ownerCreationExtras(
    owner: Lazy<ViewModelStoreOwner>,
    extrasProducer: (() -> CreationExtras)?,
): CreationExtras {
    // The producer's result comes first, then the owner's defaults if it implements
    // HasDefaultViewModelProviderFactory, else Empty; owner.value is read only when there is no
    // producer.
    return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
