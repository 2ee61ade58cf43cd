/*
 * Loads one session by visit id from SessionStorage and logs any failure through ErrorLogger,
 * tagged with the visit id. The storage result is returned unchanged.
 */
package app.session

import app.events.DataError
import app.events.Result
import app.events.Session
import app.params.RequestParams
import app.recording.logEvent
import app.storage.SessionStorage
import errors.ErrorLogger

class SessionFetcher(
    private val sessionRepository: SessionStorage,
    private val logger: ErrorLogger
) : RequestParams<String, Result<Session, DataError>> {
    fun fetch(visitId: String): Result<Session, DataError> {
        val result = sessionRepository.get(visitId)
        if (result is Result.ResultErr) {
            val errorMessage = "Error getting session with visit id $visitId: ${result.error}"
            logger.logEvent(visitId, errorMessage)
        }
        // Errors are returned as well, so callers must handle ResultErr themselves.
        return result
    }
}
