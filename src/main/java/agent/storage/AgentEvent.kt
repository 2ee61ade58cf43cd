package agent.storage

/**
 * One stored RUM event (a row of the events table): its JSON, its type, when it started and its size in UTF-8
 * bytes. The id is given by the database on insert.
 */
data class AgentEvent(
    val id: Long = 0,
    val data: String,
    val dtId: Int,
    val startTime: Long,
    val dataSize: Int,
    val isHighPriority: Boolean,
    val os: String? = null,
    val contentDeliveryId: String? = null,
)

/** The columns of an event row that batching needs, without the event's JSON. */
data class EventMetadata(
    val id: Long,
    val timestamp: Long,
    val isPriorityData: Boolean,
    val eventSizeBytes: Int,
)
