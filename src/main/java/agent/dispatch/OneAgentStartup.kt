package agent.dispatch

import android.os.Build
import agent.core.ConfigLoader
import agent.core.TaskCoroutine
import agent.core.TaskRunner
import agent.crash.CrashReporter
import agent.logging.Logger
import agent.storage.EndPointInfo
import agent.storage.EventRepository
import app.metrics.ConfigProvider
import app.metrics.ExitReasonDataSource
import communication.AgentCommunication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.ServerConfiguration

class OneAgentStartup(
    private val serverConfig: AgentCommunication,
    private val crashReporter: CrashReporter,
    private val taskRunner: TaskRunner,
    private val configLoader: ConfigLoader,
    private val eventStore: EventRepository,
    private val privacyGate: ConfigProvider,
    private val sessionStorage: ExitReasonDataSource,
    private val activeEndPoint: EndPointInfo,
    private val scope: CoroutineScope,
) {
    fun start(serverConfiguration: ServerConfiguration) {
        scope.launch {
            // Both configs are loaded before the endpoint comparison, so the refresh and privacy
            // lookup below see loaded state.
            privacyGate.loadConfig()
            configLoader.loadConfigs()

            val localEndPoint = sessionStorage.getExitReason()
            Logger.log("dtxStartStop", "start OneAgent, serverConfiguration: $serverConfiguration, localEndPoint: $localEndPoint, activeEndPoint: $activeEndPoint")
            // A change in either application id or URL means stored events and saved state belong
            // to another endpoint, so they are wiped.
            if (localEndPoint.applicationId != activeEndPoint.applicationId || localEndPoint.url != activeEndPoint.url) {
                Logger.log("dtxStartStop", "start OneAgent, clear data because of different endpoint")
                eventStore.deleteAllEvents()
                privacyGate.refreshConfig()
                // Clearing before saving leaves only the active endpoint recorded, so the next
                // start compares against it.
                sessionStorage.clearExitReason()
                sessionStorage.saveExitReason(activeEndPoint)
            }

            // Read after any refresh above, so a changed endpoint configures communication with
            // the refreshed privacy config.
            val config = privacyGate.getPrivacyConfig()
            serverConfig.configure(config, serverConfiguration)

            // Crash reporting is enabled only on API level 30 and above; lower levels just log
            // that it stays off.
            if (Build.VERSION.SDK_INT >= 30) {
                crashReporter.enable()
            } else {
                Logger.log("dtxStartStop", "ANR and native crash reporting deactivated for API level ${Build.VERSION.SDK_INT}")
            }

            // Launches the task loop only once; a later start reuses the existing job.
            if (taskRunner.job == null) {
                taskRunner.job = taskRunner.scope.launch { TaskCoroutine(taskRunner)() }
            }
        }
    }

}
