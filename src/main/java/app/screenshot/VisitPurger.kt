package app.screenshot

import app.events.Result
import app.params.RequestParams
import app.session.LastEventTimestampCalculator
import app.session.SessionFetcher
import app.sync.ScreenshotSyncer
import usecase.events.VisitEventsUseCase

/**
 * Hands the events the running visit recorded so far to the upload queue and removes them from
 * the event store, so the visit is sent in parts while it goes on.
 */
class VisitPurger(
    private val sessionFetcher: SessionFetcher,
    private val timestampCalculator: LastEventTimestampCalculator,
    private val visitEvents: VisitEventsUseCase,
    private val syncer: ScreenshotSyncer,
) : RequestParams<String, Unit> {

    /**
     * The events are removed only when the sync succeeded, so a failed one is tried again.
     */
    fun purge(visitId: String) {
        val session = sessionFetcher.fetch(visitId)
        if (session !is Result.ResultOk) return
        val events = visitEvents.getEventsForVisit(visitId)
        if (events.isEmpty()) return
        // Kept before the events leave, so the visit's expiry still counts from its last event.
        timestampCalculator.calculate(session.value)
        if (syncer.syncVisit(visitId) is Result.ResultOk) {
            visitEvents.sendEvents(ArrayList(events))
        }
    }
}
