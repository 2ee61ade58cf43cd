/*
 * Each call runs the producer again and returns whatever owner it gives.
 */
package com.lorrolix.main.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelOwnerOf(ownerProducer: () -> ViewModelStoreOwner): ViewModelStoreOwner {
    return ownerProducer()
}
