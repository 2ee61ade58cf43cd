package agent.core

import android.content.Context
import session.SessionInfo
import java.util.concurrent.atomic.AtomicInteger

/** The context the agent was started in; the platform environment is the one implementation. */
typealias AgentEnvironment = platform.PlatformEnvironment

/** The session numbers every event carries: the installation, the session and the event's place in it. */
data class EventData(val instanceId: Long, val sessionId: Long, val sequenceNumber: Int)

/** Hands out the current session's numbers, one sequence number per event. */
class SessionInformationProvider(private val instanceId: Long = java.util.UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE) {
    private val sequence = AtomicInteger()

    fun next(): EventData = EventData(instanceId, SessionInfo.current().sessionId, sequence.incrementAndGet())
}

/** Runs the lifecycle router's start: its listeners hear that the agent started. */
class TaskCoroutine(private val runner: lifecycle.LifecycleEventRouter) {
    suspend operator fun invoke() {
        runner.preferenceWatcher.load()
        runner.listener.onStarted(runner.dispatcher)
    }
}

