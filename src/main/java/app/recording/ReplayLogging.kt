package app.recording

import app.events.LogEntry
import com.google.gson.internal.c_2
import errors.ErrorLogger

/**
 * Writes the message, tagged with the visit id, to the console and also records it as a log entry
 * event.
 */
internal fun ErrorLogger.logEvent(visitId: String, message: String) {
    c_2.Y("[${visitId}] $message")
    record(ErrorLogger.Event(LogEntry(visitId, message)))
}
