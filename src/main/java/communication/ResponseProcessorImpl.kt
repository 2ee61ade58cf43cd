package communication

import agent.storage.AgentEvent
import agent.storage.EndPointInfo
import app.sessionconfig.RecordingState
import app.sessionconfig.ServerDataUpdate
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import logging.Logger
import network.ServerResponse
import settings.ServerConfiguration
import timeout.TimeoutKind

/** How long the agent stays switched off after the server's reply switched it off. */
internal val disabledAgentDelay = 2.hours

/**
 * Reads the beacon server's replies. A reply that is no success counts as a failure of the endpoint: the next attempt
 * waits the back-off of the failures counted so far ([timeoutFor]). A successful reply clears the endpoint's failures;
 * its body is the server's configuration ([ServerConfiguration] as JSON; an empty body or object carries none), and
 * capture 0 in it switches the agent off. The events a successful data reply answers are removed from [eventQueue];
 * the next data request follows at once while the dispatcher is in its init state, else after [delay] milliseconds.
 */
internal class ResponseProcessorImpl(private val eventQueue: EventQueue, override val delay: Long) : ResponseHandler {
    private val gson = Gson()

    override suspend fun handleResponse(
        response: ServerResponse,
        endpoint: EndPointInfo,
        failureTracker: FailureTracker
    ): ActionPlan = if (response.isSuccessful) {
        ConfigResponseAction(this)(accept(response, endpoint, failureTracker))
    } else {
        failed(response, endpoint, failureTracker)
    }

    override suspend fun handleDataResponse(
        response: ServerResponse,
        endpoint: EndPointInfo,
        events: List<AgentEvent>,
        failureTracker: FailureTracker,
        isDispatcherInInitState: Boolean
    ): ActionPlan = if (response.isSuccessful) {
        DataResponseAction(this, events, isDispatcherInInitState)(accept(response, endpoint, failureTracker))
    } else {
        failed(response, endpoint, failureTracker)
    }

    /** The server took [events]: they are removed, and the reply's state decides what follows. */
    suspend fun contextForValidDataRequestResponse(
        response: ServerDataUpdate,
        events: List<AgentEvent>,
        isDispatcherInInitState: Boolean
    ): ActionPlan {
        eventQueue.remove(events)
        Logger.log("dtxCommunication", "response handling: ${events.size} events sent")
        val plan = ConfigResponseAction(this)(response)
        return if (plan.nextAction is NextAction.Disable || isDispatcherInInitState) plan
        else plan.copy(delay = delay.milliseconds)
    }

    private fun failed(response: ServerResponse, endpoint: EndPointInfo, failureTracker: FailureTracker): ActionPlan {
        val failure = failureTracker.recordFailure(endpoint, "response code ${response.code}")
        Logger.log("dtxCommunication", "response handling: request failed (${failure.reason}), failures: ${failure.count}")
        return ActionPlan(timeoutFor(TimeoutKind(failure.count)), NextAction.Proceed(failure.count), null)
    }

    private fun accept(response: ServerResponse, endpoint: EndPointInfo, failureTracker: FailureTracker): ServerDataUpdate {
        failureTracker.counts.remove(endpoint)
        val configuration = (JsonParser.parseString(response.body) as? JsonObject)?.takeIf { it.size() > 0 }
            ?.let { gson.fromJson(it, ServerConfiguration::class.java) }
        val state = if (configuration?.capture == 0) RecordingState.Disabled else RecordingState.Enabled(false)
        return ServerDataUpdate(state, null, configuration)
    }
}
