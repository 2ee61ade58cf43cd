/*
 * Logs create, start and resume events to an event sink. It also reports start, pause and stop to
 * an activity monitor, keyed by each activity's identity hash. Pause and stop reach only the
 * monitor.
 */
package app.activity

import android.app.Activity
import android.os.Bundle

import g5.ActivityMonitor
import g5.DefaultActivityMonitor
import g5.DefaultEventSink
import g5.EventSink

import i5.ActivityLifecycleEvent

internal class ActivityTracker(
    eventLogger: DefaultEventSink,
    activityMonitor: DefaultActivityMonitor
) : ActivityCallbacksAdapter() {

    private val eventLogger: EventSink = eventLogger

    private val activityMonitor: ActivityMonitor = activityMonitor

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        eventLogger.log(ActivityLifecycleEvent.ACTIVITY_CREATE)
    }

    override fun onActivityStarted(activity: Activity) {
        eventLogger.log(ActivityLifecycleEvent.ACTIVITY_START)
        // The identity hash gives a per-instance key even if the activity overrides hashCode. The
        // same key must reach onPaused and onStopped for the monitor to match the calls.
        activityMonitor.onStarted(System.identityHashCode(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        eventLogger.log(ActivityLifecycleEvent.ACTIVITY_RESUMED)
    }

    override fun onActivityPaused(activity: Activity) =
        activityMonitor.onPaused(System.identityHashCode(activity))

    override fun onActivityStopped(activity: Activity) =
        activityMonitor.onStopped(System.identityHashCode(activity), activity.isChangingConfigurations)
}
