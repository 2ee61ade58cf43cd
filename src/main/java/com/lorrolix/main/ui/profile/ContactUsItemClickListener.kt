/*
 * Handles a click on one profile item by turning its deepLink into a route and passing it, with
 * the fragment, to Router.handleDeeplink. A null deepLink passes null.
 */
package com.lorrolix.main.ui.profile

import android.view.View

import com.lorrolix.main.mock.models.ProfileItemDto
import com.lorrolix.main.navigation.Router
import com.lorrolix.main.navigation.toRoute

internal class ContactUsItemClickListener(
    private val fragment: ProfileFragment,
    private val item: ProfileItemDto
) : (View) -> Unit {

    override fun invoke(view: View) {
        Router.handleDeeplink(fragment, item.deepLink?.toRoute())
    }
}
