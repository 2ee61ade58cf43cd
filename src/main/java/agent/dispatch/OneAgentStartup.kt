/*
 * Runs agent startup in one coroutine on the given scope. It loads privacy and lifecycle configs,
 * then wipes stored events and state when the endpoint saved via getExitReason differs from the
 * active one. It then configures communication, enables crash reporting on API 30+ and launches
 * the task coroutine once.
 */
package agent.dispatch

import android.os.Build
import lifecycle.LifecycleEventDispatcher
import lifecycle.LifecycleEventRouter
import agent.core.TaskCoroutine
import crash.CrashReporter
import logging.Logger
import agent.storage.EndPointInfo
import agent.storage.EventRepository
import prefs.DeviceInfoPreferences
import app.metrics.ExitReasonDataSource
import communication.AgentCommunication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.ServerConfiguration

class OneAgentStartup(
    private val serverConfig: AgentCommunication,
    private val crashReporter: CrashReporter,
    private val taskRunner: LifecycleEventRouter,
    private val configLoader: LifecycleEventDispatcher,
    private val eventStore: EventRepository,
    private val privacyGate: DeviceInfoPreferences,
    private val sessionStorage: ExitReasonDataSource,
    private val activeEndPoint: EndPointInfo,
    private val scope: CoroutineScope,
) {
    fun start(serverConfiguration: ServerConfiguration) {
        // start returns at once; the steps below run strictly in order inside the launched
        // coroutine.
        scope.launch {
            privacyGate.loadConfig()
            configLoader.loadConfigs()

            val localEndPoint = sessionStorage.getExitReason()
            Logger.log("dtxStartStop", "start OneAgent, serverConfiguration: $serverConfiguration, localEndPoint: $localEndPoint, activeEndPoint: $activeEndPoint")
            // A null stored value differs from any non-null active id, so a first run takes this
            // branch and saves activeEndPoint for the next comparison.
            if (localEndPoint?.applicationId != activeEndPoint.applicationId || localEndPoint?.url != activeEndPoint.url) {
                Logger.log("dtxStartStop", "start OneAgent, clear data because of different endpoint")
                eventStore.deleteAllEvents()
                privacyGate.refreshConfig()
                sessionStorage.clearExitReason()
                sessionStorage.saveExitReason(activeEndPoint)
            }

            // Read after a possible refreshConfig, so configure receives the refreshed privacy
            // config.
            val config = privacyGate.getPrivacyConfig()
            serverConfig.configure(config, serverConfiguration)

            if (Build.VERSION.SDK_INT >= 30) {
                crashReporter.enable()
            } else {
                Logger.log("dtxStartStop", "ANR and native crash reporting deactivated for API level ${Build.VERSION.SDK_INT}")
            }

            // Prevents launching a second task coroutine while an earlier job reference is still
            // set.
            if (taskRunner.job == null) {
                taskRunner.job = taskRunner.scope.launch { TaskCoroutine(taskRunner)() }
            }
        }
    }

}
