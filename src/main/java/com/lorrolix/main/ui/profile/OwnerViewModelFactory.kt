/*
 * Chooses the view model factory for a store owner that is supplied lazily.
 */
package com.lorrolix.main.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private fun Fragment.ownerViewModelFactory(owner: Lazy<ViewModelStoreOwner>): ViewModelProvider.Factory {
    // An owner that supplies a default factory gives that one; any other owner falls back to this
    // fragment's own default factory.
    return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
}
