/*
 * Passes each privilege detail state from the view model to handlePrivilegeDetailState until
 * collection is cancelled.
 */
package com.lorrolix.main.ui.privilegeDetail

internal suspend fun PrivilegeDetailFragment.collectPrivilegeDetailState() {
    mViewModel.privilegeDetailState.collect { state ->
        handlePrivilegeDetailState(state)
    }
}
