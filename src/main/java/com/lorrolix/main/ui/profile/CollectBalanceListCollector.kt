/*
 * Switches the profile's remaining section between a no-data placeholder and the balance list for
 * each emitted list. A non-empty list is copied into the fragment's shared balanceAllList, and
 * then remainingListAdapter is told to redraw.
 */
package com.lorrolix.main.ui.profile

import androidx.core.view.isVisible

import com.lorrolix.main.mock.models.BalanceUnitDTO

internal class CollectBalanceListCollector(
    private val fragment: ProfileFragment
) : (List<BalanceUnitDTO>?) -> Unit {

    override fun invoke(balanceList: List<BalanceUnitDTO>?) {

        // Null and empty are handled alike, and balanceAllList keeps whatever it held before.
        if (balanceList.isNullOrEmpty()) {
            fragment.binding?.layoutProfileSysabexUser?.recyclerViewRemaining?.isVisible = false
            fragment.binding?.layoutProfileSysabexUser?.layoutProfileRemainingNoDataList?.root?.isVisible =
                true
        } else {

            fragment.binding?.layoutProfileSysabexUser?.recyclerViewRemaining?.isVisible = true
            fragment.binding?.layoutProfileSysabexUser?.layoutProfileRemainingNoDataList?.root?.isVisible =
                false


            // Clearing first replaces the old entries, so a repeated emission adds no duplicates.
            fragment.balanceAllList.clear()
            fragment.balanceAllList.addAll(balanceList)
            // The indicator shows only for two or more balances, so a size of 1 hides it.
            fragment.binding?.layoutProfileSysabexUser?.indicatorRemaining?.isVisible =
                fragment.balanceAllList.size > 1
            fragment.remainingListAdapter.notifyDataSetChanged()
        }
    }
}
