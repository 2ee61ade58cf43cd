/*
 * Starts syncing when the app comes to the foreground. On going to the background it first queues
 * the app-backgrounded flow task, then stops syncing.
 */
package app.session2

import activitylifecycle.ActivityStateListener
import app.session2.NorlaVoCore.syncScheduler
import app.params.RequestParams.EmptyParams
import app.tasks.TaskType

class AppLifecycleListener : ActivityStateListener {
    override fun onForeground() {
        syncScheduler.startSync()
    }

    override fun onBackground() {
        launchBackgroundTask(TaskType.FLOW_APP_BACKGROUNDED, EmptyParams)
        syncScheduler.stopSync()
    }
}
