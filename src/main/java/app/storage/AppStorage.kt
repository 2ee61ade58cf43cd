/*
 * Provides persistent stores: a Room database built once per instance, and a Preferences DataStore
 * reached through a Context extension property.
 */
package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.room.Room
import com.dynatrace.agent.storage.db.OneAgentDatabase
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope

class AppStorage(
    context: Context,
    scope: CoroutineScope
) {
    /**
     * A corrupt preferences file is replaced with empty preferences instead of failing reads, and
     * the delegate runs in the given scope.
     */
    private val Context.preferences: DataStore<Preferences> by preferencesDataStore(
        "dynatrace-preferences",
        ReplaceFileCorruptionHandler { emptyPreferences() },
        scope = scope,
    )

    val database: OneAgentDatabase = Room.databaseBuilder(
        context,
        OneAgentDatabase::class.java,
        "dynatrace-database"
    ).build()

    /**
     * Returns the DataStore held by this instance's delegate for the given context.
     */
    fun dataStore(context: Context): DataStore<Preferences> = context.preferences
}
