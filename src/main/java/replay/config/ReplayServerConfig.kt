/*
 * Immutable replay settings from the server: ids, retention, beacon size limit, protocol version
 * and feature flags.
 */
package replay.config

data class ReplayServerConfig(
    val serverId: Int,
    val retentionTimeInMinutes: Int,
    val maxBeaconSizeKb: Int,
    val dataProtocolVersion: Int,
    //flags
    val priteRel: PriteRelFlags,
    val pixelCopyEnabled: Boolean,
    val colorMaskingEnabled: Boolean
)
