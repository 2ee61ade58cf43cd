/*
 * Calls fetchRemainingTL only when the prepaid value is true; false or null trigger nothing.
 */
package com.lorrolix.main.ui.profile

internal fun ProfileFragment.onPrepaidChanged(value: Boolean?) {
    if (value == true) {
        profileViewModel.fetchRemainingTL()
    }
}
