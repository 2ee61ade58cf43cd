package upload

import agent.core.SessionInformationProvider
import agent.dispatch.OneAgentEventDispatcher
import android.app.Application
import config.CommunicationConfig
import ids.IdFactory
import runtime.AgentStarter

/** Counts failed uploads in a row; the agent's upload side reports each outcome here. */
class UploadPolicy(
    private val sessions: SessionInformationProvider,
    private val dispatcher: OneAgentEventDispatcher,
    private val config: CommunicationConfig,
) {
    @Volatile
    var failures = 0
        private set

    fun onUploadFinished(success: Boolean) {
        failures = if (success) 0 else failures + 1
    }
}

/** The upload side's collaborators: ids for uploads, the started agent, and where outcomes go. */
class UploadScheduler(
    private val config: CommunicationConfig,
    private val ids: IdFactory,
    private val starter: AgentStarter,
    private val sessions: SessionInformationProvider,
    private val onFinished: (Boolean) -> Unit,
)

/** Holds the scheduler and policy for uploads of the application. */
class UploadController(
    private val scheduler: UploadScheduler,
    private val policy: UploadPolicy,
    private val application: Application,
)
