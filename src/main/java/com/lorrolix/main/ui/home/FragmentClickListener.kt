/*
 * Opens the profile page when the view is clicked, but only while the navigation controller is on
 * the home destination.
 */
package com.lorrolix.main.ui.home

import android.view.View
import androidx.navigation.NavController
import com.lorrolix.main.android.R
import com.lorrolix.main.navigation.Deeplink
import com.lorrolix.main.navigation.Router

class FragmentClickListener(
    private val owner: NavController,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Once a click has navigated away, the current destination is no longer home, so later
        // clicks push nothing.
        if (owner.currentDestination?.id == R.id.homeFragment) {
            Router.push(fragment, Deeplink.Profile)
        }
    }
}
