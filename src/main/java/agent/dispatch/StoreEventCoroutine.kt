/*
 * Stores one event through the dispatcher's sessionInfoProvider when eventTimer allows it,
 * otherwise logs and drops it; each invocation checks the throttle once, with no retry.
 */
package agent.dispatch

import logging.Logger
import agent.storage.AgentEvent

internal class StoreEventCoroutine(
    val dispatcher: OneAgentEventDispatcher,
    val event: AgentEvent
) {

    suspend operator fun invoke() {
        if (dispatcher.eventTimer.isAllowed()) {
            Logger.log("dtxDispatchingEvents", "storing event: $event")
            dispatcher.sessionInfoProvider.insertEvent(event)
        } else {
            Logger.log("dtxDispatchingEvents", "event is dropped by throttling")
        }
    }
}
