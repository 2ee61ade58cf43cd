package settings

/**
 * What the app tells the session replay about its beacon: the encoded application id, the beacon URL, and whether
 * to log and to validate certificates.
 */
data class BeaconConfig(
    val appIdEncoded: String,
    val beaconUrl: String,
    val loggingEnabled: Boolean,
    val certificateValidation: Boolean
)
