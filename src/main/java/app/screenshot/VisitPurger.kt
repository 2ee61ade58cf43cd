package app.screenshot

import app.database.DataJobStore
import app.events.Result
import app.params.RequestParams
import app.screenshot.usecase.ScreenshotSessionCleaner
import app.session.LastEventTimestampCalculator
import app.session.LastEventTimestampUpdater
import app.session.SessionDeleter
import app.session.SessionFetcher
import app.session.SessionLimitChecker
import app.session2.ApiErrorHandler
import app.sync.ScreenshotSyncer
import data.telemetry.ApiFetchUseCase
import data.telemetry.ServerConfigProvider
import usecase.events.VisitEventsUseCase

/**
 * Hands the events the running visit recorded so far to the upload queue and removes them from
 * the event store, so the visit is sent in parts while it goes on.
 *
 * The scheduler's graph hands in more than the purge uses: the server settings, the API fetch with
 * its error handler, the screenshot and data job senders and stores and the session deleters are
 * held only (the flush, the session cleaner and the retention reporter use them on their own paths).
 */
class VisitPurger(
    private val sessionFetcher: SessionFetcher,
    timestampUpdater: LastEventTimestampUpdater,
    private val sessionLimitChecker: SessionLimitChecker,
    private val screenshotSessionCleaner: ScreenshotSessionCleaner,
    private val serverConfigProvider: ServerConfigProvider,
    private val syncer: ScreenshotSyncer,
    private val apiFetch: ApiFetchUseCase,
    private val visitEvents: VisitEventsUseCase,
    private val screenshotJobUploader: ScreenshotJobUploader,
    private val dataJobs: DataJobStore,
    private val errorHandler: ApiErrorHandler,
    private val recorder: SessionDeleter,
    private val sessionDeleter: SessionDeleter,
    private val retentionReporter: RetentionReporter,
) : RequestParams<String, Unit> {

    private val timestampCalculator = LastEventTimestampCalculator(visitEvents, timestampUpdater)

    /**
     * The events are removed only when the sync succeeded, so a failed one is tried again; while
     * screenshots the visit queued before still wait, the events wait too.
     */
    fun purge(visitId: String) {
        val session = sessionFetcher.fetch(visitId)
        if (session !is Result.ResultOk) return
        if (!sessionLimitChecker.mayQueue(visitId)) return
        val events = visitEvents.getEventsForVisit(visitId)
        if (events.isEmpty()) return
        // Kept before the events leave, so the visit's expiry still counts from its last event.
        timestampCalculator.calculate(session.value)
        if (syncer.syncVisit(visitId) is Result.ResultOk) {
            visitEvents.sendEvents(ArrayList(events))
        }
    }
}
