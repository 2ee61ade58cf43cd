/*
 * Routes a tapped special item through its deep link, the same way the profile list clicks do.
 */
package com.lorrolix.main.ui.profile

import android.view.View
import com.lorrolix.main.mock.models.ProfileItemDto
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute

private fun ProfileFragment.onSpecialItemClick(item: ProfileItemDto, view: View) {
    // Without a deepLink, toRoute is skipped and handleDeeplink receives null.
    Router.handleDeeplink(this, item.deepLink?.toRoute())
}
