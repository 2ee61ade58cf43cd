package runtime

import agent.dispatch.AgentConfig
import agent.dispatch.OneAgentEventDispatcher
import kotlinx.coroutines.CoroutineScope
import upload.UploadPolicy

/** What the upload side needs of the started agent: its configuration, scope and dispatcher. */
class AgentStarter(val config: AgentConfig, val scope: CoroutineScope, val dispatcher: OneAgentEventDispatcher)

/** Tells the upload policy the outcome of an upload; [kind] 1: a finished upload. */
class RuntimeCallback(private val policy: UploadPolicy, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (kind == 1) policy.onUploadFinished(success)
    }
}
