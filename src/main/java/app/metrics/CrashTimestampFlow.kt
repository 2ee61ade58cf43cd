/*
 * Turns each Preferences snapshot from the upstream flow into the stored crash timestamp, emitting
 * one Long per upstream emission.
 */
package app.metrics

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CrashTimestampFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        // Emits on every snapshot, even when the timestamp is unchanged.
        upstream.collect { prefs ->
            // -1 when no crash timestamp has been stored
            collector.emit(prefs[CrashTimestampDataSource.CrashKeys.crashTimestampKey]?: -1)
        }
    }

}
