/*
 * Two helpers restart collection of either the privilege detail state or the package sales state
 * each time the view lifecycle reaches minActiveState, and stop it below that state.
 */
package com.lorrolix.main.ui.privilegeDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun PrivilegeDetailFragment.repeatCollectPrivilegeDetailState(minActiveState: Lifecycle.State) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        collectPrivilegeDetailState()
    }
}

/**
 * Like the helper above, this suspends until the view lifecycle is destroyed, so each helper needs
 * its own coroutine.
 */
internal suspend fun PrivilegeDetailFragment.repeatCollectBuyPackageState(minActiveState: Lifecycle.State) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        collectBuyPackageState()
    }
}
