package prefs

import agent.storage.EndPointInfo
import app.metrics.ExitReasonDataSource
import app.metrics.PrivacyConfig
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import session.SessionInfo
import settings.DataPrivacy

/**
 * The privacy configuration in force: what the server allows (kept in the agent's preferences), with capture off
 * while the app asks the user first (user opt-in mode) and the user's choice collects nothing.
 */
class DeviceInfoPreferences(private val dataStore: DataStore<Preferences>) {
    @Volatile
    private var config = PrivacyConfig()

    fun getPrivacyConfig(): PrivacyConfig {
        val userOff = agent.CrashReporter.instance.configuration.userOptIn &&
            SessionInfo.current().privacy.options.dataCollectionLevel == DataPrivacy.OFF
        return if (userOff) config.copy(isCaptureEnabled = false) else config
    }

    suspend fun loadConfig() {
        val prefs = dataStore.data.first()
        config = PrivacyConfig(prefs[CAPTURE] ?: config.isCaptureEnabled, prefs[MAX_EVENT_KB] ?: config.maxEventSizeKb)
    }

    /** Forgets the stored configuration (another endpoint): back to the defaults. */
    suspend fun refreshConfig() {
        dataStore.edit { it.remove(CAPTURE); it.remove(MAX_EVENT_KB) }
        config = PrivacyConfig()
    }

    suspend fun update(newConfig: PrivacyConfig) {
        config = newConfig
        dataStore.edit { it[CAPTURE] = newConfig.isCaptureEnabled; it[MAX_EVENT_KB] = newConfig.maxEventSizeKb }
    }

    private companion object {
        val CAPTURE = booleanPreferencesKey("privacy_capture")
        val MAX_EVENT_KB = intPreferencesKey("privacy_max_event_kb")
    }
}

/** The endpoint the stored events belong to. */
class CrashCorrelationPreferences(private val dataStore: DataStore<Preferences>) : ExitReasonDataSource {
    override suspend fun saveExitReason(exitReason: EndPointInfo) {
        dataStore.edit { it[APP_ID] = exitReason.applicationId; it[URL] = exitReason.url }
    }

    override suspend fun getExitReason(): EndPointInfo? {
        val prefs = dataStore.data.first()
        return EndPointInfo(prefs[APP_ID] ?: return null, prefs[URL] ?: return null)
    }

    override suspend fun clearExitReason() {
        dataStore.edit { it.remove(APP_ID); it.remove(URL) }
    }

    private companion object {
        val APP_ID = stringPreferencesKey("endpoint_application_id")
        val URL = stringPreferencesKey("endpoint_url")
    }
}

/** When the app last crashed. */
class CrashPreferences(private val dataStore: DataStore<Preferences>) {
    suspend fun saveCrashTime(time: Long) {
        dataStore.edit { it[LAST_CRASH] = time }
    }

    private companion object {
        val LAST_CRASH = longPreferencesKey("last_crash_time")
    }
}

/** How many times the agent has started in this installation. */
class EventPreferences(private val dataStore: DataStore<Preferences>) {
    suspend fun countStart(): Int {
        var starts = 0
        dataStore.edit { starts = (it[STARTS] ?: 0) + 1; it[STARTS] = starts }
        return starts
    }

    private companion object {
        val STARTS = intPreferencesKey("agent_starts")
    }
}

/** Loads the event preferences once per start and keeps what it read. */
class PreferenceWatcher(private val preferences: EventPreferences) {
    @Volatile
    var startCount = 0
        private set

    suspend fun load() {
        startCount = preferences.countStart()
    }
}
