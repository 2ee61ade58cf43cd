package settings

/**
 * The configuration the beacon server sends: capture 1 means the agent records; the largest event in KiB; and, when
 * the server enables session replay, its replay settings ([featureFlags]).
 */
data class ServerConfiguration(
    val capture: Int = 1,
    val maxEventSizeKb: Int = 64,
    val serverId: Int = 1,
    val featureFlags: ReplayConfiguration? = null
) {
    /**
     * Session replay settings: whether it captures full sessions (capture, for [trafficControlPercentage] percent
     * of sessions) and crashes (crashEnabled), how long and how large what it keeps and sends may be, the replay
     * protocol version, the self-monitoring (PriteRel) bits and the capture switches.
     */
    data class ReplayConfiguration(
        val capture: Boolean = false,
        val crashEnabled: Boolean = false,
        val fullSessionConfigReceived: Boolean = false,
        val trafficControlPercentage: Int = 100,
        val retentionTimeInMinutes: Int = 10080,
        val maxBeaconSizeKb: Int = 150,
        val protocolVersion: Int = 1,
        val selfMonitoring: Int = 0,
        val pixelCopyEnabled: Boolean = false,
        val colorMaskingEnabled: Boolean = false
    )
}
