/*
 * Gives lifecycle listeners empty defaults for most callbacks. onActivityPaused has no default, so
 * every subclass must implement it. Save-state and destroy are final no-ops that no subclass can
 * change.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityCallbacksAdapter : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    final override fun onActivityDestroyed(activity: Activity) {}
}
