/*
 * Flags touch events as processed and writes them back to the data source in one batch update. The
 * repository's result is returned as is, so callers get either its value or its DataError.
 */
package usecase.events

import app.data.ConfigSource
import app.events.DataError
import app.events.Event
import app.events.Result
import app.events.TouchEvent
import app.params.RequestParams

/**
 * Marks the touch events among the given events and updates them in the repository.
 */
class MarkRageTapTouches(private val eventRepository: ConfigSource) :
    RequestParams<MarkRageTapTouches.Params, Result<List<Event>, DataError>> {

    fun execute(params: Params): Result<List<Event>, DataError> {
        val eventsToUpdate = mutableListOf<Event>()
        // Events that are not TouchEvent instances are skipped and never sent to the repository.
        for (event in params.touches) {
            if (event is TouchEvent) {
                // This changes the caller's own event objects before the write, so the flag stays
                // set even if the update fails.
                event.isProcessed = true
                eventsToUpdate.add(event)
            }
        }

        // An empty list is still sent when the input holds no touch events.
        val result = eventRepository.getDataSource().updateEvents(eventsToUpdate)

        return when (result) {
            is Result.ResultOk -> Result.ResultOk(result.value)
            is Result.ResultErr -> result
        }
    }


    data class Params(
        val touches: List<Event>
    ) : RequestParams.ParamsBase()
}
