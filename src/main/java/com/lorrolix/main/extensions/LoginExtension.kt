/*
 * Builds the intent that opens DGDispatcherActivity for login. Before the intent is created, the
 * DGManager service is initialised with the activity, and only disableCellLogin and autoLoginOnly
 * are passed on.
 */
package com.lorrolix.main.extensions

import android.app.Activity
import android.content.Intent

import com.sysabex.dssgate.DGLoginCoordinator
import com.sysabex.dssgate.DGManager
import com.sysabex.dssgate.dispatcher.DGDispatcherActivity

fun DGLoginCoordinator.loginIntent(activity: Activity, demoFlow: Boolean = false,  transferToken: Boolean = true, disableCellLogin: Boolean = false, autoLoginOnly: Boolean = false): Intent {
    DGManager.getInstance().initDgService(activity)
    return DGDispatcherActivity.createLoginIntent(activity, disableCellLogin, autoLoginOnly, false, false, null, null)
}
