package app.session

import app.config.PreferencesConfig
import app.config.SessionSettings
import app.events.Session
import app.params.RequestParams
import app.recording.TimeSource

/**
 * Determines if a Session is considered expired.
 * A session is considered expired if its last known timestamp has passed relative to one of the following:
 * - Not partially sent to the server: 10 minutes after the last timestamp.
 * - Partially sent to the server: the preference value of "long_retention_time" after the last timestamp.
 *
 * Returns null when the [Session] has no last event timestamp.
 */
class SessionExpiryChecker(
    val dependencies: TimeSource,
    appConfig: PreferencesConfig
) : RequestParams<Session, Boolean> {

    private val retentionConfig: SessionSettings = appConfig

    fun isExpired(session: Session): Boolean? {
        val lastKnownTimestamp = session.lastEventTimestamp
        // A null timestamp yields null, which callers must treat as neither expired nor fresh.
        return lastKnownTimestamp?.let { nlTimestamp ->
            val timestamp = nlTimestamp.toLong()
            // Time comes from the injected source so expiry can be driven by a controlled clock.
            val now = dependencies.currentTime()
            val expired = when {
                // session not partially sent and timestamp late by 10 minutes
                !session.isPartiallySent -> {
                    // Called on every check of a not partially sent session, before the
                    // comparison.
                    retentionConfig.resetSession()
                    (now > (timestamp + 10 * 60 * 1000L))
                }
                // session partially sent and timestamp late by the long retention time
                else -> {
                    // The elapsed time is compared to the retention time, so the default
                    // Long.MAX_VALUE means the session never counts as expired.
                    val longSessionExpiryTime = retentionConfig.longRetentionTime
                    (now - timestamp) > longSessionExpiryTime
                }
            }
            expired
        }
    }
}
