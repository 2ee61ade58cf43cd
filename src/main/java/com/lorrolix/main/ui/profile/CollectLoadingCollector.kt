/*
 * Calls the fragment's showLoading when the flag is true and hideLoading when it is false.
 */
package com.lorrolix.main.ui.profile

internal class CollectLoadingCollector(
    private val fragment: ProfileFragment
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) fragment.showLoading() else fragment.hideLoading()
    }
}
