/*
 * Implements all four settings contracts by reading SharedPreferences on every property access, so
 * nothing is cached and a later write shows on the next read. Missing keys fall back to fixed
 * defaults. The transmission mode is the only value with a setter, and it is stored as the enum
 * constant's name.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences

class PreferencesConfig(context: Context) : BeaconSettings, ServerSettings, TransmissionSettings, SessionSettings {

    /**
     * Created on first access by passing an InitTask, built from the context and 0, to lazy; every
     * getter depends on it.
     */
    val preferences: SharedPreferences by lazy(InitTask(context, 0))

    override val serverId: Int
        get() = preferences.getInt("server_id", 1)

    override val protocolVersion: Int
        get() = preferences.getInt("protocol_version", 1)

    override val transmissionMode: TransmissionMode
        get() {
            val string = preferences.getString("transmission_mode", null)
            // An absent key yields ALWAYS, but a stored name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            return string?.let { TransmissionMode.valueOf(it) } ?: TransmissionMode.ALWAYS
        }

    fun saveTransmissionMode(transmissionMode: TransmissionMode) {
        preferences.edit().putString("transmission_mode", transmissionMode.name).apply()
    }

    override val isCertificateValidation: Boolean
        get() = preferences.getBoolean("certificate_validation", true)

    override val serverUrl: String?
        get() = preferences.getString("server_url", null)

    override val priteRel: Int
        get() = preferences.getInt("priterel", 0)

    override val maxBeaconSize: Int
        get() = preferences.getInt("max_beacon_size", 153600)

    override val appId: String?
        get() = preferences.getString("app_id", null)

    override val longRetentionTime: Long
        get() = preferences.getLong("long_retention_time", Long.MAX_VALUE)

    override fun resetSession() {
        // Nothing to reset for the preference-based configuration.
    }
}
