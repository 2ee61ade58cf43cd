package app.session

import app.events.Result
import app.params.RequestParams
import app.ui.LocationProvider
import com.google.gson.internal.c_2
import storage.SessionStorage

/**
 * Updates a session for a certain visitId with a new lastTimeStamp.
 */
class LastEventTimestampUpdater(
    private val sessionRepository: LocationProvider
) : RequestParams<LastEventTimestampUpdater.Params, Unit> {

    data class Params(val visitId: String, val lastEventTimestamp: Long): RequestParams.ParamsBase()

    fun update(params: Params) {
        val visitId = params.visitId
        /**
         * Assumes the delegate is a SessionStorage; otherwise the cast throws.
         */
        val update = (sessionRepository.delegate as SessionStorage).updateLastEventTimestamp(
            lastEventTimestamp = params.lastEventTimestamp,
            forVisitId = visitId
        )
        if (update is Result.Error) {
            // Errors are only logged; callers are not told the update failed.
            c_2.Y("Error updating last event timestamp ${params.lastEventTimestamp} for session: $visitId")
        }
    }

}
