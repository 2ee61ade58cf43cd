/*
 * Restarts favourite collection each time the view lifecycle reaches minActiveState, and cancels
 * it whenever the lifecycle drops below that state.
 */
package com.lorrolix.main.ui.privilegeDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun PrivilegeDetailFragment.repeatCollectFavourite(minActiveState: Lifecycle.State) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        collectFavourite()
    }
}
