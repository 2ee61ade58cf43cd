package com.obsalio

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): follows the app's activities (foreground
   or not, the current one) and shows a waiting popup or in-app message when the app comes to the front. */
class ActivityCallbacksHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        val state = NMSDKModule.stateManager
        state.isAppActive = true
        if (!state.isSDKStarted || !state.allowUIPresentation) return
        val popup = state.popup
        if (popup != null && activity !is ObsalioWebViewPopupActivity) {
            NMSDKModule.actionManager.performAction(activity, popup.action, true)
        } else {
            val message = state.inAppMessage
            if (message != null && !NMSDKModule.inAppMessageManager.isShowing()) NMSDKModule.inAppMessageManager.show(activity, message)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        NMSDKModule.stateManager.isAppActive = false
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }

    companion object {
        @Volatile
        private var startedCount = 0
        private var currentActivity: WeakReference<Activity>? = null

        @JvmStatic
        val isInForeground: Boolean
            get() = startedCount > 0

        @JvmStatic
        fun currentActivity(): Activity? = currentActivity?.get()
    }
}
