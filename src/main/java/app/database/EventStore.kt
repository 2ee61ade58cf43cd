package app.database

import app.events.DataError
import app.events.Event
import app.events.Result

/**
 * The recorded events of the visits.
 */
interface EventStore {
    fun findByVisitId(visitId: String): Result<List<Event>, DataError>

    fun insertEvent(event: Event, visitId: String): Result<Event, DataError>

    fun getAll(): Result<List<Event>, DataError>

    fun updateEvents(events: List<Event>): Result<List<Event>, DataError>

    fun deleteByIds(eventsIds: List<String?>)

    fun findBetween(min: Long, max: Long): Result<List<Event>, DataError>
}
