/*
 * Reads every stored event from the config source's data source and returns the list, collapsing
 * any failure into an error whose payload is Unit.
 */
package usecase.events

import app.data.ConfigSource
import app.events.Event
import app.events.Result
import app.params.RequestParams

class GetAllEvents(private val eventRepository: ConfigSource) : RequestParams<Unit, Result<List<Event>, Unit>> {

    fun execute(): Result<List<Event>, Unit> {
        val result = eventRepository.getDataSource().getAll()
        // Callers learn that the read failed but not why.
        return when (result) {
            is Result.ResultOk -> Result.ResultOk(result.value)
            is Result.ResultErr -> Result.ResultErr(Unit)
        }
    }
}
