package settings

/**
 * The capture switches the server sets for the session replay.
 */
data class ServerFeatureFlags(val pixelCopyEnabled: Boolean, val colorMaskingEnabled: Boolean)
