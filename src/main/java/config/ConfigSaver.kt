package config

import androidx.core.content.edit
import app.config.PreferencesConfig
import app.session2.ConfigParams

/**
 * Stores the agent's settings for the replay where the replay's configuration reads them.
 */
class ConfigSaver(private val configuration: PreferencesConfig) {

    fun saveConfig(params: java.io.Serializable) {
        params as ConfigParams
        configuration.preferences.edit {
            putBoolean("certificate_validation", params.certificateValidation)
            putString("app_id", params.appId)
            putString("server_url", params.beaconUrl)
        }
    }
}
