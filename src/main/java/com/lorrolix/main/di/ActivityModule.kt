/*
 * Finds the nav_host_fragment view, searches from it for an l_2 instance, and wraps that instance
 * in a WebViewInterface. provideWebViewInterface takes the l_2 that provideNavController returns.
 */
package com.lorrolix.main.di

import android.app.Activity
import android.os.Build
import android.view.View
import bg.h_2
import bg.n_2
import com.lorrolix.main.android.R
import com.lorrolix.main.ui.webview.WebViewInterface
import w.a_2
import z0.i0_2
import z0.j0_2
import z0.l_2

object ActivityModule {

    fun provideNavController(activity: Activity): l_2 {
        val view: View = if (Build.VERSION.SDK_INT >= 28) {
            a_2.e_2.a(activity, R.id_2.nav_host_fragment) as View
        } else {
            activity.findViewById(R.id_2.nav_host_fragment)
                ?: throw IllegalArgumentException("ID does not reference a View inside this Activity")
        }
        // Walks up the view hierarchy and takes the first NavController found
        val navControllers = bg.l_2.I(n_2(h_2.H(view, i0_2.b), j0_2.b))
        val iterator = navControllers.iterator()
        // Only the first match is used. An empty sequence gives null, which becomes the
        // IllegalStateException below.
        val navController = (if (!iterator.hasNext()) null else iterator.next()) as l_2?
        return navController
            ?: throw IllegalStateException("Activity $activity does not have a NavController set on 2131296889")
    }

    fun provideWebViewInterface(navController: l_2): WebViewInterface {
        return WebViewInterface(navController)
    }

}
