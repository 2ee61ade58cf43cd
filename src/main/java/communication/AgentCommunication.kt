package communication

import agent.storage.AgentEvent
import agent.storage.EventRepository
import app.metrics.PrivacyConfig
import batching.EventBatcher
import config.CommunicationConfig
import forwarding.EventEncoder
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import network.NetworkStateSource
import settings.ServerConfiguration
import transport.HttpConnector

/**
 * Where the agent's sending stands: running (with the failed attempts so far), paused (a connected network wakes it),
 * switched off by the server (until its planned delay ends, whatever the network does), or ended for good.
 */
sealed class CommunicationState {
    data class Running(val failedAttempts: Int) : CommunicationState()
    data object Paused : CommunicationState()
    data object Disabled : CommunicationState()
    data object Terminated : CommunicationState()
}

/** A change of the sending state, to take effect after [delay]. */
data class StateTransition(val delay: Duration, val next: CommunicationState)

/** The stored events the sending side works on, with the sending settings. */
class EventQueue(private val repository: EventRepository, val config: CommunicationConfig) {
    /** Drops events the endpoint has accepted. */
    suspend fun remove(events: List<AgentEvent>) = repository.deleteEvents(ArrayList(events.map { it.id }))
}

/**
 * Sends the stored events to the beacon endpoint: once configured it sends every [CommunicationConfig.sendIntervalMillis]
 * (or when woken up) the stored events in batches, and [ResponseProcessorImpl] reads each reply into what follows
 * (the events it answers removed, the next batch at once or after the interval, a back-off after a failed request, the
 * agent switched off by the server for [disabledAgentDelay], which a network change does not cut short); sending that
 * fails on this side is retried after [CommunicationConfig.retryDelayMillis]. A server configuration with capture 0
 * pauses it.
 */
class AgentCommunication(
    private val connector: HttpConnector,
    private val batcher: EventBatcher,
    private val eventQueue: EventQueue,
    private val encoder: EventEncoder,
    val dispatchScope: CoroutineScope,
    val networkStateSource: NetworkStateSource,
) {
    @Volatile
    var state: CommunicationState = CommunicationState.Paused
    val communicationState get() = state
    /** The pending delayed state change of [wakeUp]. */
    var timeoutJob: Job? = null
    /** The send loop's job. */
    val socket = JobRef()
    /** The network-state watch ([NetworkStateStartJob]) job. */
    val networkState = JobRef()
    @Volatile
    var serverConfiguration = ServerConfiguration()
        private set
    @Volatile
    var serverId = 0
        private set
    private val wake = Channel<Unit>(Channel.CONFLATED)
    private val responseHandler: ResponseHandler = ResponseProcessorImpl(eventQueue, eventQueue.config.sendIntervalMillis)
    private val failureTracker = FailureTracker()
    /** The dispatcher's init state: the send loop's first round, which sends what is stored without a pause. */
    @Volatile
    private var initState = true

    @Synchronized
    fun configure(config: PrivacyConfig, serverConfiguration: ServerConfiguration) {
        Logger.log("dtxCommunication", "configure: $config, $serverConfiguration")
        if (state == CommunicationState.Terminated) return
        updateServerConfiguration(serverConfiguration)
        if (socket.job == null) {
            socket.job = dispatchScope.launch { sendLoop() }
            networkState.job = dispatchScope.launch { NetworkStateStartJob(this@AgentCommunication).run() }
        }
    }

    fun updateServerConfiguration(configuration: ServerConfiguration) {
        serverConfiguration = configuration
        if (state == CommunicationState.Terminated) return
        state = if (configuration.capture == 1) CommunicationState.Running(0) else CommunicationState.Paused
        wake.trySend(Unit)
    }

    fun updateServerId(id: Int) {
        serverId = id
    }

    fun wakeUp(transition: StateTransition) {
        timeoutJob = dispatchScope.launch {
            delay(transition.delay)
            if (state != CommunicationState.Terminated) state = transition.next
            wake.trySend(Unit)
        }
    }

    internal fun terminate() {
        state = CommunicationState.Terminated
        wake.close()
    }

    private suspend fun sendLoop() {
        var wait = responseHandler.delay.milliseconds
        while (state != CommunicationState.Terminated) {
            withTimeoutOrNull(wait) { wake.receiveCatching() }
            val current = state
            wait = try {
                if (current is CommunicationState.Running) sendStored(current) else responseHandler.delay.milliseconds
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.log("dtxCommunication", "sending failed: $e")
                eventQueue.config.retryDelayMillis.milliseconds
            }
        }
    }

    /** Sends batches as the replies plan it, until none is left or a plan waits; returns how long the loop waits. */
    private suspend fun sendStored(running: CommunicationState.Running): Duration {
        var current: CommunicationState = running
        while (true) {
            val batch = batcher.nextBatch()
            if (batch.isEmpty()) {
                initState = false
                return responseHandler.delay.milliseconds
            }
            val response = connector.send(batcher.target, encoder.encode(batch))
            val plan = responseHandler.handleDataResponse(response, batcher.target, batch, failureTracker, initState)
            plan.response?.configV3?.let { serverConfiguration = it }
            val next = when (val action = plan.nextAction) {
                is NextAction.Proceed -> CommunicationState.Running(action.failedAttempts)
                NextAction.Disable -> CommunicationState.Disabled
            }
            // a change made meanwhile (a pause, the end) stays
            if (state == current) state = next
            current = next
            if (plan.nextAction == NextAction.Disable) wakeUp(StateTransition(plan.delay, CommunicationState.Running(0)))
            if (plan.delay > Duration.ZERO) return plan.delay
        }
    }
}

/** Ends the agent's communication for good. */
class TerminateTask(private val communication: AgentCommunication, private val reason: Throwable?) {
    suspend operator fun invoke() {
        Logger.log("dtxCommunication", "terminate communication${reason?.let { ": $it" } ?: ""}")
        communication.terminate()
        StopCommunicationJob(communication).run()
    }
}

/** A job that is cancelled and cleared when the communication stops. */
class JobRef(var job: Job? = null)
