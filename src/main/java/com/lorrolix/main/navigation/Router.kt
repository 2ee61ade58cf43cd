/*
 * Dispatches a parsed deeplink from a view or fragment. Routes navigate through the fragment's
 * NavController, and actions go to the fragment when it is an ActionHandler. A null deeplink is
 * only logged.
 */
package com.lorrolix.main.navigation

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

object Router {

    fun handleDeeplink(view: View, deeplink: Deeplink?, navOptions: NavOptions? = null) {
        // Resolves the fragment hosting the view. FragmentManager.findFragment throws if the view
        // is not inside a fragment.
        handleDeeplink(FragmentManager.findFragment<Fragment>(view), deeplink, navOptions)
    }

    fun handleDeeplink(fragment: Fragment, deeplink: Deeplink?, navOptions: NavOptions? = null) {
        if (deeplink == null) {
            Log.d("DeeplinkUri", "Hatalı Link")
            return
        }
        // IRoute is checked first, so a deeplink implementing both interfaces is navigated and
        // never passed on as an action.
        if (deeplink is IRoute) {
            push(fragment, deeplink, navOptions)
        } else if (deeplink is IAction) {
            // Actions reaching a fragment that is not an ActionHandler are silently dropped.
            when (fragment) {
                is ActionHandler -> fragment.onDeeplinkAction(deeplink)
                else -> null
            }
        } else {
            throw IllegalStateException("$deeplink should implement IRoute or IAction")
        }
    }

    fun push(fragment: Fragment, route: IRoute?, navOptions: NavOptions? = null) {
        route?.run {
            fragment.findNavController().navigate(route.direction, navOptions)
        } ?: kotlin.run {
            Log.d("DeeplinkUri", "Hatalı Link")
        }
    }

}
