/*
 * Routes a tapped single-list item through its deep link.
 */
package com.lorrolix.main.ui.profile

import android.view.View
import com.lorrolix.main.mock.models.ProfileItemDto
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute

private fun ProfileFragment.onSingleListItemClick(item: ProfileItemDto, view: View) {
    // A missing deepLink reaches handleDeeplink as a null route, since toRoute is skipped.
    Router.handleDeeplink(this, item.deepLink?.toRoute())
}
