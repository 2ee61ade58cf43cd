/*
 * Binds the sent events and the dispatcher's init flag to a data response, then returns the
 * processor's action plan unchanged.
 */
package communication

import agent.storage.AgentEvent
import app.sessionconfig.ServerDataUpdate

internal class DataResponseAction(
    private val handler: ResponseProcessorImpl,
    private val events: List<AgentEvent>,
    private val isDispatcherInInitState: Boolean
) {
    suspend operator fun invoke(response: ServerDataUpdate): ActionPlan {
        return handler.contextForValidDataRequestResponse(response, events, isDispatcherInInitState)
    }
}
