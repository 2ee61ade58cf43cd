/*
 * Reads the events of one visit from the data source and passes event ids on to the repository for
 * sending.
 */
package usecase.events

import app.data.ConfigSource
import app.events.Event
import app.events.Result
import app.params.RequestParams
import app.recording.ReplayLog

class VisitEventsUseCase(private val eventRepository: ConfigSource) : RequestParams<String, List<Event>> {

    fun getEventsForVisit(visitId: String): List<Event> {
        val result = eventRepository.getDataSource().findByVisitId(visitId)
        return if (result is Result.ResultOk) {
            result.value
        } else {
            // Result has only the ResultOk and ResultErr variants, so this cast holds.
            result as Result.ResultErr
            ReplayLog.error("Error getting events for sessions $visitId: ${result.error}")
            // Callers cannot tell a read failure from a visit that has no events.
            emptyList()
        }
    }

    fun sendEvents(events: ArrayList<Event>) {
        // Only the event ids are passed, not the events themselves.
        eventRepository.sendEvents(events.map { it.id })
    }
}
