/*
 * Tracks how many activities are started in the shared activityReferences counter. When the count
 * reaches 1 the app is logged as foreground. When it drops back to 0 the app is logged as
 * background and changeAppIcon is applied with MainApp.instance.appIcon. Each pause and resume is
 * also forwarded to Adjust.
 */
package com.lorrolix.main.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.lorrolix.main.core.MainApp
import com.lorrolix.main.extensions.changeAppIcon

class TActivityLifecycleCallBacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
        // Starts and stops must pair for the count to stay correct. Example: A is started (1), B
        // starts (2), then A stops (1). The count never reaches 0, so moving between activities is
        // not treated as going to the background.
        activityReferences++
        if (activityReferences == 1) {
            Log.d("TActivityLifecycleCallBacks", "app is in foreground")
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("TActivityLifecycleCallBacks", "onActivityDestroyed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        Log.d("TActivityLifecycleCallBacks", "onActivitySaveInstanceState")
    }

    override fun onActivityStopped(activity: Activity) {
        activityReferences--
        if (activityReferences == 0) {
            Log.d("TActivityLifecycleCallBacks", "app is in background")
            activity.changeAppIcon(MainApp.instance.appIcon)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("TActivityLifecycleCallBacks", "onActivityCreated")
    }

}
