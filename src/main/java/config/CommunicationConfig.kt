package config

/**
 * How the agent talks to its beacon endpoint: the largest request body, how often it sends, and the properties
 * every event gets.
 */
data class CommunicationConfig(
    val maxBatchBytes: Int = 512 * 1024,
    val sendIntervalMillis: Long = 120_000L,
    val retryDelayMillis: Long = 30_000L,
    val maxEventsPerSession: Int = 5000,
    val agentEventProperties: List<Any> = emptyList(),
)
