package app.database

import app.events.DataError
import app.events.LogEntry
import app.events.Result

/**
 * The log entries of the visits.
 */
interface LogStore {
    fun findByVisitId(visitId: String): Result.ResultOk<ArrayList<LogEntry>?>

    fun insertLog(logEntry: LogEntry): Result<LogEntry?, DataError?>
}
