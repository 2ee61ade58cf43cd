/*
 * Trims one visit's stored events. It loads them, runs EventTrimmer with the default limits, sends
 * the events beyond the kept prefix to writer, then logs and records a summary. It returns early
 * when there are no events or nothing to remove.
 */
package session

import app.events.LogEntry
import app.events.Result
import app.params.RequestParams
import app.recording.ReplayLog
import errors.ErrorLogger
import usecase.events.VisitEventsUseCase

class SessionTrimmer(
    private val store: VisitEventsUseCase,
    private val trimmer: EventTrimmer,
    private val writer: VisitEventsUseCase,
    private val sink: ErrorLogger
) : RequestParams<String, Unit> {
    fun trimSession(visitId: String) {
        val events = store.getEventsForVisit(visitId)

        if (events.isEmpty()) return

        val params = EventTrimmer.TrimEventsParams(
            events = events
        )
        val result = trimmer.trim(params)
        // The cast holds because trim returns only ResultOk. Any other result type would throw
        // ClassCastException here.
        val trimResult = (result as Result.ResultOk).value

        if (trimResult.toRemoveEvents.isEmpty()) return

        // Only the removed events are sent, copied into a new ArrayList rather than passing the
        // subList view.
        writer.sendEvents(trimResult.toRemoveEvents.toCollection(ArrayList()))
        
        val message = "Session trimmed -> time: ${trimResult.timeSpan} ms, size: ${trimResult.size} bytes, " +
                "removed ${trimResult.toRemoveEvents.size} events"
        
        ReplayLog.info(message)
        val logEntry = LogEntry(visitId, message)
        sink.record(ErrorLogger.Event(logEntry))
    }
}
