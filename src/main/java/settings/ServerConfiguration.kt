package settings

/** The configuration the beacon server sends: capture 1 means the agent records; the largest event in KiB. */
data class ServerConfiguration(val capture: Int = 1, val maxEventSizeKb: Int = 64, val serverId: Int = 1)
