/*
 * Feeds buy-package response states from a lifecycle-bound collection into the fragment's loader
 * and popups. launchBuyPackageCollection runs collectBuyPackageState inside repeatOnLifecycle, and
 * handleBuyPackageState maps each Loading, Success or Error state to UI calls.
 */
package com.lorrolix.main.ui.privilegeDetail

import com.lorrolix.main.extensions.toPopUpDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.PackageSalesResponseDto
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.launch

fun PrivilegeDetailFragment.launchBuyPackageCollection(
    minActiveState: Lifecycle.State
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs only while the view lifecycle is at least minActiveState. It is
        // cancelled when the lifecycle drops below that state and restarted when it comes back.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            collectBuyPackageState()
        }
    }
}

fun PrivilegeDetailFragment.handleBuyPackageState(state: ResponseState<BaseDTO<PackageSalesResponseDto>>) {
    when (state) {
        is ResponseState.Loading -> {
            showLoading()
        }

        is ResponseState.Success -> {
            hideLoading()
            // A success with no popup only hides the loader.
            state.content.popup?.let {
                showPopup(it)
            }
        }

        is ResponseState.Error -> {
            hideLoading()
            // popup built from the error state
            showPopup(state.toPopUpDialog())
        }
    }
}
