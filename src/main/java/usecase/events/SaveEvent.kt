/*
 * Inserts one event for a visit through the data source. It logs failures against that visit and
 * returns the repository's result unchanged.
 */
package usecase.events

import app.data.ConfigSource
import app.events.DataError
import app.events.Event
import app.events.Result
import errors.ErrorLogger
import app.params.RequestParams
import app.recording.logEvent

class SaveEvent(
    private val eventRepository: ConfigSource,
    private val logger: ErrorLogger
) : RequestParams<SaveEvent.SaveEventParams, Result<Event, DataError>> {

    fun execute(params: SaveEventParams): Result<Event, DataError> {
        val result = eventRepository.getDataSource()
            .insertEvent(event = params.event, visitId = params.visitId)
        // Only the error path is logged; the message includes the event type and the repository's
        // error.
        if (result is Result.ResultErr) {
            logger.logEvent(
                params.visitId,
                "Error saving ${params.event.eventType} event: ${result.error}"
            )
        }
        // Both success and failure pass straight back to the caller.
        return result
    }

    data class SaveEventParams(
        val event: Event,
        val visitId: String
    ) : RequestParams.ParamsBase()
}
