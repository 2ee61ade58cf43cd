/*
 * Logs the same three lifecycle events as ActivityTracker, but from the pre-created, pre-started
 * and post-resumed callbacks, which Android offers only from API 29 (Q). Monitor updates still
 * come from the regular started, paused and stopped callbacks, keyed by identity hash.
 */
package app.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

import g5.ActivityMonitor
import g5.DefaultActivityMonitor
import g5.DefaultEventSink
import g5.EventSink

import i5.ActivityLifecycleEvent

internal class EarlyActivityTracker(
    eventLogger: DefaultEventSink,
    activityMonitor: DefaultActivityMonitor
) : ActivityCallbacksAdapter() {

    private val eventLogger: EventSink = eventLogger

    private val activityMonitor: ActivityMonitor = activityMonitor

    /**
     * Pre-Q devices never call this callback, so nothing is logged for creation there.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        eventLogger.log(ActivityLifecycleEvent.ACTIVITY_CREATE)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPreStarted(activity: Activity) {
        eventLogger.log(ActivityLifecycleEvent.ACTIVITY_START)
    }

    override fun onActivityStarted(activity: Activity) =
        activityMonitor.onStarted(System.identityHashCode(activity))

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onActivityPostResumed(activity: Activity) {
        eventLogger.log(ActivityLifecycleEvent.ACTIVITY_RESUMED)
    }

    override fun onActivityPaused(activity: Activity) =
        activityMonitor.onPaused(System.identityHashCode(activity))

    override fun onActivityStopped(activity: Activity) =
        activityMonitor.onStopped(
            System.identityHashCode(activity),
            activity.isChangingConfigurations
        )
}
