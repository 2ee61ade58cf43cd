package batching

import agent.storage.AgentEvent
import agent.storage.EndPointInfo
import agent.storage.EventRepository
import config.CommunicationConfig

/**
 * Picks the next events to send to the endpoint: high-priority ones first, then the rest, as many as fit into one
 * request body together with the [envelopeSize] bytes around them.
 */
class EventBatcher(
    private val endpoint: EndPointInfo,
    private val repository: EventRepository,
    private val envelopeSize: Int,
    private val config: CommunicationConfig,
) {
    suspend fun nextBatch(): List<AgentEvent> {
        val candidates = (repository.getPriorityEvents(true, LIMIT).orEmpty() +
            repository.getPriorityEvents(false, LIMIT).orEmpty())
        val ids = ArrayList<Long>()
        var size = envelopeSize
        for (meta in candidates) {
            // one comma between events
            val next = size + meta.eventSizeBytes + if (ids.isEmpty()) 0 else 1
            if (next > config.maxBatchBytes && ids.isNotEmpty()) break
            ids.add(meta.id)
            size = next
        }
        return if (ids.isEmpty()) emptyList() else repository.getEventsByIds(ids).orEmpty().sortedBy { ids.indexOf(it.id) }
    }

    val target get() = endpoint

    private companion object {
        const val LIMIT = 500
    }
}
