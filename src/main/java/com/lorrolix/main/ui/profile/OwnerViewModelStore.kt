/*
 * Forces the lazy owner and returns that owner's view model store.
 */
package com.lorrolix.main.ui.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun ownerViewModelStore(owner: Lazy<ViewModelStoreOwner>): ViewModelStore {
    return owner.value.viewModelStore
}
