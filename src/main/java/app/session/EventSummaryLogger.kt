package app.session

import app.events.Event
import app.params.RequestParams
import app.recording.ReplayLog

/**
 * Summarize for a list of events, the total number of events, screenshot ids assigned to those events and
 * how many screenshot jobs were created.
 *
 */
internal class EventSummaryLogger: RequestParams<EventSummaryLogger.Params, String> {

    data class Params(
        val visitId: String,
        val events: List<Event>,
        val screenshotJobCount: Int
    ): RequestParams.ParamsBase()

    companion object {
        fun summarize(params: Params): String {
            val visitId = params.visitId
            val events = params.events
            // An empty list is reported without counts rather than as zero totals.
            val summary = if (events.isEmpty()) {
                "Visit id $visitId has no events"
            } else {
                val totalEvents = events.size
                // Null screenshot ids are dropped and duplicates collapse, so the count can be
                // below totalEvents; e.g. ids [a, a, null] give 1.
                val screenshotIds = events.map { it.screenshotId }.filterNotNull().toSet()
                "Visit id $visitId total events $totalEvents -> Distinct screenshotIds ${screenshotIds.size} created screenshot jobs ${params.screenshotJobCount}"
            }
            // Logged and returned, so the caller gets the same text that was written.
            ReplayLog.debug(summary)
            return summary
        }
    }
}
