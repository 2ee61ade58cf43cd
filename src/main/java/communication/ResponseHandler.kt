/*
 * Contract for turning server responses into action plans; data responses also take the sent
 * events and the dispatcher's init flag, and both get a per-endpoint failure tracker.
 */
package communication

import agent.storage.AgentEvent
import agent.storage.EndPointInfo
import network.ServerResponse

internal interface ResponseHandler {
    val delay: Long

    suspend fun handleResponse(
        response: ServerResponse,
        endpoint: EndPointInfo,
        failureTracker: FailureTracker
    ): ActionPlan

    suspend fun handleDataResponse(
        response: ServerResponse,
        endpoint: EndPointInfo,
        events: List<AgentEvent>,
        failureTracker: FailureTracker,
        isDispatcherInInitState: Boolean
    ): ActionPlan
}
