package errors

import app.database.LogStore
import app.events.LogEntry

/**
 * Records the replay SDK's errors as log entries of their visit, which are sent with the visit's
 * data.
 */
class ErrorLogger(private val logStore: LogStore) {

    class Event(val entry: LogEntry) : java.io.Serializable

    fun record(event: Event) {
        logStore.insertLog(event.entry)
    }
}
