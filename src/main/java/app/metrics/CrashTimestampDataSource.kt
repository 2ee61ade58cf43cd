/*
 * Persists one crash timestamp as a Long in a Preferences DataStore, under the key in CrashKeys,
 * which CrashTimestampFlow also reads.
 */
package app.metrics

import logging.Logger
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey

class CrashTimestampDataSource(
    private val dataStore: DataStore<Preferences>,
) {

    object CrashKeys {
        val crashTimestampKey = longPreferencesKey("reason_crash")
    }

    suspend fun saveCrashTimestamp(timestamp: Long) {
        Logger.d("dtxStorage", "anr timestamp is updated: $timestamp")
        // Each call replaces any earlier value under this key, and the suspending edit returns
        // only after the write completes.
        dataStore.edit { mutablePrefs ->
            mutablePrefs[CrashKeys.crashTimestampKey] = timestamp
        }
    }
}
