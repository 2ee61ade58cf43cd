/*
 * Fetches the events whose times fall between a start and an end value from the data source. Any
 * data-source error loses its detail and is returned as Unit.
 */
package usecase.events

import app.data.ConfigSource
import app.events.Event
import app.events.Result
import app.params.RequestParams

class GetEventsInRange(private val eventRepository: ConfigSource) :
    RequestParams<GetEventsInRange.Params, Result<List<Event>, Unit>> {

    fun execute(params: Params): Result<List<Event>, Unit> {
        // The bounds are passed through in start, end order exactly as given.
        val result = eventRepository.getDataSource().findBetween(
            params.systemStartTime,
            params.systemEndTime
        )
        return when (result) {
            is Result.ResultOk -> Result.ResultOk(result.value)
            is Result.ResultErr -> Result.ResultErr(Unit)
        }
    }


    /**
     * Both bounds use the same time base that findBetween expects.
     */
    data class Params(
        val systemStartTime: Long,
        val systemEndTime: Long
    ) : RequestParams.ParamsBase()
}
