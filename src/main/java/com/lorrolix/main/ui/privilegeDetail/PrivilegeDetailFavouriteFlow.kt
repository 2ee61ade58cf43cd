/*
 * Collects favourite flags from the view model through a PrivilegeDetailFavouriteCollector bound
 * to this fragment.
 */
package com.lorrolix.main.ui.privilegeDetail

internal suspend fun PrivilegeDetailFragment.collectFavourite() {
    mViewModel.isFavourite.collect(PrivilegeDetailFavouriteCollector(this))
}
