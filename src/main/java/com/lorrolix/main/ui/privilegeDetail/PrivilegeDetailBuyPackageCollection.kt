/*
 * Passes each package sales state from the view model to handleBuyPackageState until collection is
 * cancelled.
 */
package com.lorrolix.main.ui.privilegeDetail

internal suspend fun PrivilegeDetailFragment.collectBuyPackageState() {
    mViewModel.packageSalesState.collect { state ->
        handleBuyPackageState(state)
    }
}
