package throttling

import agent.core.EventData
import agent.dispatch.OneAgentEventDispatcher
import config.CommunicationConfig
import grail.SessionGrail
import logging.Logger
import org.json.JSONObject
import session.SessionInfo

/** What the agent counted in the current RUM session. */
class EventThrottlingGrail {
    @Volatile
    var sessionInfo: SessionInfo? = null
    @Volatile
    var hasCrash = false
    var eventCount = 0
    var exceptionCount = 0
    var errorCount = 0
    var successRequestCount = 0
    var clientErrorCount = 0
    var serverErrorCount = 0
    var failedRequestCount = 0
}

/** Hands the agent's own events to the dispatcher, up to the session's event limit. */
class ThrottlingCoordinator(
    private val queue: SessionGrail,
    private val config: CommunicationConfig,
    private val session: EventThrottlingGrail,
    private val dispatcher: OneAgentEventDispatcher,
) {
    fun report(json: JSONObject, startTime: Long, duration: Long, data: EventData) {
        queue.enqueue {
            if (session.eventCount >= config.maxEventsPerSession) {
                Logger.log("dtxThrottling", "session event limit reached, dropping $json")
            } else {
                session.eventCount++
                dispatcher.sendEvent(json, startTime, duration, data, false, null)
            }
        }
    }
}
