/*
 * Starts each profile state collection on one shared scope, in a fixed order: loading, balance
 * list, platinum special, contact us, single, standard and prepaid.
 */
package com.lorrolix.main.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class ObserveStatesCollector(
    private val fragment: ProfileFragment
) : (CoroutineScope) -> Unit {

    override fun invoke(collector: CoroutineScope) {
        fragment.collectLoading(collector)
        fragment.collectBalanceList(collector)
        fragment.setPlatinumSpecial(collector)
        fragment.setContactUs(collector)
        fragment.setSingleList(collector)
        fragment.setStandardList(collector)
        fragment.setPrepaid(collector)
    }
}
