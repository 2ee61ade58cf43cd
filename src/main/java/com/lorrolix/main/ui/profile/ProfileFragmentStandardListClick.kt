/*
 * Opens the deep link of a tapped standard-list item through Router.
 */
package com.lorrolix.main.ui.profile

import android.view.View
import com.lorrolix.main.mock.models.ProfileItemDto
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute

private fun ProfileFragment.onStandardListItemClick(item: ProfileItemDto, view: View) {
    // A null deepLink yields a null route for handleDeeplink.
    Router.handleDeeplink(this, item.deepLink?.toRoute())
}
