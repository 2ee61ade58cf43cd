package config

import androidx.core.content.edit
import app.config.PreferencesConfig
import app.params.RequestParams

/**
 * Stores the replay settings the server sent where the replay's configuration reads them.
 */
class ServerConfigSaver(private val configuration: PreferencesConfig) {

    class ServerParams(
        val serverId: Int,
        val retentionTimeInMinutes: Int,
        val maxBeaconSizeKb: Int,
        val dataProtocolVersion: Int,
        val priteRel: Int,
        val pixelCopyEnabled: Boolean,
        val colorMaskingEnabled: Boolean,
    ) : RequestParams.ParamsBase()

    /**
     * The retention time is kept in milliseconds and the beacon size in bytes, the units the
     * configuration reads.
     */
    fun saveServerConfig(params: java.io.Serializable) {
        params as ServerParams
        configuration.preferences.edit {
            putInt("server_id", params.serverId)
            putLong("long_retention_time", params.retentionTimeInMinutes * 60_000L)
            putInt("max_beacon_size", params.maxBeaconSizeKb * 1024)
            putInt("protocol_version", params.dataProtocolVersion)
            putInt("priterel", params.priteRel)
        }
    }
}
