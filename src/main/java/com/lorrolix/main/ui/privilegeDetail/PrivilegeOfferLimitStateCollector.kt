/*
 * Collects the view model's privilege offer limit state and turns each successful response into
 * view model updates, logging errors and ignoring any other state.
 */
package com.lorrolix.main.ui.privilegeDetail

import android.util.Log
import com.lorrolix.main.mock.models.ResponseState
import kotlinx.coroutines.flow.collect

internal suspend fun PrivilegeDetailFragment.collectPrivilegeOfferLimitState() {
    mViewModel.privilegeOfferLimitState.collect { state ->
        when (state) {
            is ResponseState.Error -> Log.e("mViewModel", state.exception.toString())
            is ResponseState.Success -> {
                val body = state.content.data
                val popupData = state.content.popup

                // Data and popup are handled independently, so one being absent does not skip the
                // other.
                body?.let {
                    mViewModel.updateTagList(it.messageList)
                }
                popupData?.let {
                    mViewModel.setCustomerLimitPopup(it)
                }
            }

            else -> Unit
        }
    }
}
