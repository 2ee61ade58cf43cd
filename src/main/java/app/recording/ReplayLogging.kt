/*
 * ErrorLogger extension that writes a visit-tagged message to ReplayLog and records it as a
 * LogEntry event.
 */
package app.recording

import app.events.LogEntry
import app.recording.ReplayLog
import errors.ErrorLogger

internal fun ErrorLogger.logEvent(visitId: String, message: String) {
    ReplayLog.error("[${visitId}] $message")
    record(ErrorLogger.Event(LogEntry(visitId, message)))
}
