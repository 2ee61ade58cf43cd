package upload

import agent.core.SessionInformationProvider
import agent.dispatch.OneAgentEventDispatcher
import android.app.Application
import config.CommunicationConfig
import ids.IdFactory
import runtime.AgentStarter

/** Whether uploads may run: only while capture is on and the last uploads did not keep failing. */
class UploadPolicy(
    private val sessions: SessionInformationProvider,
    private val dispatcher: OneAgentEventDispatcher,
    private val config: CommunicationConfig,
) {
    @Volatile
    var failures = 0
        private set

    fun isAllowed(): Boolean = dispatcher.captureSettings.getPrivacyConfig().isCaptureEnabled && failures < MAX_FAILURES

    fun onUploadFinished(success: Boolean) {
        failures = if (success) 0 else failures + 1
    }

    private companion object {
        const val MAX_FAILURES = 3
    }
}

/** Numbers uploads and reports their outcome to the policy. */
class UploadScheduler(
    private val config: CommunicationConfig,
    private val ids: IdFactory,
    private val starter: AgentStarter,
    private val sessions: SessionInformationProvider,
    private val onFinished: (Boolean) -> Unit,
) {
    fun nextUploadId(): Long = ids.nextId()

    fun finished(success: Boolean) = onFinished(success)
}

/** Runs an upload when the policy allows it. */
class UploadController(
    private val scheduler: UploadScheduler,
    private val policy: UploadPolicy,
    private val application: Application,
) {
    /** Runs [upload] under a new upload id; false when uploads are not allowed now. */
    fun upload(upload: (Long) -> Boolean): Boolean {
        if (!policy.isAllowed()) return false
        val success = upload(scheduler.nextUploadId())
        scheduler.finished(success)
        return success
    }
}
