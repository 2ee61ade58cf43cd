package app.session

import app.events.DataError
import app.events.Result
import app.events.Session
import app.params.RequestParams
import app.recording.ReplayLogging
import app.ui.LocationProvider
import logging.ErrorLogger
import storage.SessionStorage

internal class SessionFetcher(
    private val sessionRepository: LocationProvider,
    private val logger: ErrorLogger
) : RequestParams<String, Result<Session, DataError>> {
    fun fetch(visitId: String): Result<Session, DataError> {
        // Assumes the repository delegate is a SessionStorage; otherwise the cast throws.
        val result = (sessionRepository.delegate as SessionStorage).get(visitId)
        if (result is Result.Error) {
            val errorMessage = "Error getting session with visit id $visitId: ${result.error}"
            // Failures are logged under the visit id and still returned unchanged to the caller.
            ReplayLogging.logEvent(logger, visitId, errorMessage)
        }
        return result
    }
}
