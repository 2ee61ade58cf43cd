/*
 * Collects the view model's dispatchSmsState flow while the fragment's view is at least
 * minActiveState, and turns each state into loader and popup calls. Loading shows the loader,
 * Success hides it and shows any popup the content carries, and Error hides it and shows a popup
 * built from the error.
 */
package com.lorrolix.main.ui.privilegeDetail

import com.lorrolix.main.extensions.toPopUpDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrolix.main.extensions.showPopup
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun PrivilegeDetailFragment.launchDispatchSmsCollection(
    minActiveState: Lifecycle.State
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            mViewModel.dispatchSmsState.collect {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoading()
                    }

                    is ResponseState.Success -> {
                        hideLoading()
                        it.content.popup?.let { popup ->
                            showPopup(popup)
                            // This return ends handling of the current emission only; collection
                            // continues with the next state.
                            return@collect
                        }
                    }

                    is ResponseState.Error -> {
                        hideLoading()
                        showPopup(it.toPopUpDialog())
                    }
                }
            }
        }
    }
}
