package app.session

import app.events.RecordingState
import app.screenshot.RetentionReporter
import app.params.RequestParams
import beaconmodel.ReportReason
import zalnovia.ZalnoViaTask

/**
 * Delete sessions that need to be cleaned up.
 * Sessions are checked in order until the one whose visit id matches the parameter visit id is reached.
 * A checked session is deleted if at least one of the following conditions is true:
 * 1. the session is expired
 * 2. the session is still in the recording state
 * 3. the session is in a crash state and its didCrash flag is not set
 * 4. the visit cleanup task reports the visit as idle
 */
class SessionCleaner(
    private val sessionListProvider: SessionListProvider,
    private val sessionDeleter: SessionDeleter,
    private val expiryChecker: SessionExpiryChecker,
    private val screenshotPendingChecker: ZalnoViaTask,
    private val retentionReporter: RetentionReporter
) : RequestParams<String, Unit> {

    fun clean(visitId: String?) {
        // Sessions are processed in the order getAllSessions returns them.
        sessionListProvider.getAllSessions().forEach { thisSession ->
            if (thisSession.visitId == visitId) {
                // Stops the whole cleanup at the current visit; later sessions are never examined.
                return
            }
            // A null result (no timestamp) is not treated as expired; only the canDelete rules
            // apply.
            val isExpired = expiryChecker.isExpired(thisSession)

            // Crash states count only while didCrash is false.
            val hasCrashed = thisSession.sessionState in listOf(RecordingState.CRASH, RecordingState.TRIM_CRASH) && !thisSession.didCrash
            val vId = thisSession.visitId
            // Queried for every checked session, even ones already expired.
            val isFinished = screenshotPendingChecker.job(vId)
            val canDelete = thisSession.sessionState == RecordingState.RECORDING || hasCrashed || isFinished

            if (isExpired == true) {
                // Retention is reported only for expiry, not for the other deletion reasons.
                retentionReporter.report(RetentionReporter.Params(vId, ReportReason.REASON_RETENTION_TIME))
            }

            if (isExpired == true || canDelete) {
                sessionDeleter.deleteSession(vId)
            }
        }
    }
}
