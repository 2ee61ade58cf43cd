package errors

import app.database.LogStore
import app.events.DataError
import app.events.LogEntry
import app.events.Result

/**
 * Reads back the log entries (the SDK's recorded errors) of a visit, to be sent with its data.
 */
class ErrorStore(private val locator: LogStore) {

    fun getLogs(visitId: String): Result<List<LogEntry>, DataError> =
        locator.findByVisitId(visitId).value?.let { Result.ResultOk(it) } ?: Result.ResultErr(DataError.NotFound)
}
