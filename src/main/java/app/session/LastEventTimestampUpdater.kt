/*
 * Writes a visit's last event timestamp to SessionStorage and logs the failure, rather than
 * throwing, when storage reports an error.
 */
package app.session

import app.events.Result
import app.params.RequestParams
import app.recording.ReplayLog
import app.storage.SessionStorage

/**
 * Updates a session for a certain visitId with a new lastTimeStamp.
 */
class LastEventTimestampUpdater(
    private val sessionRepository: SessionStorage
) : RequestParams<LastEventTimestampUpdater.Params, Unit> {

    /**
     * The timestamp is in epoch milliseconds, as produced by LastEventTimestampCalculator.
     */
    data class Params(val visitId: String, val lastEventTimestamp: Long): RequestParams.ParamsBase()

    fun update(params: Params) {
        val visitId = params.visitId
        val update = sessionRepository.updateLastEventTimestamp(
            timestamp = params.lastEventTimestamp,
            visitId = visitId
        )
        /**
         * A failed write is only logged, so callers get no signal of it, and a successful write is
         * silent.
         */
        if (update is Result.ResultErr) {
            ReplayLog.error("Error updating last event timestamp ${params.lastEventTimestamp} for session: $visitId")
        }
    }

}
