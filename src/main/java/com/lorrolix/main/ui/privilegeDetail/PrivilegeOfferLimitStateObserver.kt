/*
 * Restarts offer limit collection each time the view lifecycle reaches minActiveState, cancelling
 * it when it drops below.
 */
package com.lorrolix.main.ui.privilegeDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun PrivilegeDetailFragment.repeatPrivilegeOfferLimitState(minActiveState: Lifecycle.State) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        collectPrivilegeOfferLimitState()
    }
}
