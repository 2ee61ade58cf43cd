/*
 * Finishes a visit by loading its session and branching on the recording state. Sessions in
 * TRIM_CRASH, CRASH or FULL state are processed, and a TRIM_CRASH one is first trimmed and the
 * deletion listener notified. Then the events are read, screenshots synced, a summary logged, the
 * last event timestamp calculated, the events sent and the visit marked as crashed. Sessions in
 * any other state are deleted, and a failed fetch does nothing.
 */
package visit

import app.events.RecordingState
import app.events.Result
import app.params.RequestParams
import app.session.EventSummaryLogger
import app.session.LastEventTimestampCalculator
import app.session.SessionDeleter
import app.session.SessionFetcher
import app.session.jobs.PendingStore
import app.sync.ScreenshotSyncer
import deletion.DeletionListener
import session.SessionTrimmer
import usecase.events.VisitEventsUseCase
import zalnovia.PairedProvider

internal class VisitFinalizer(
    private val sessionCleaner: PairedProvider,
    private val dataReader: ScreenshotSyncer,
    private val visitRepository: SessionFetcher,
    private val fallbackHandler: SessionDeleter,
    private val listCollector: VisitEventsUseCase,
    private val visitCallback: PendingStore,
    private val visitRecorder: LastEventTimestampCalculator,
    private val pendingCollector: VisitEventsUseCase,
    private val resultUploader: EventSummaryLogger
) : RequestParams<String, Unit> {

    fun finishVisit(visitId: String) {
        val sessionObjectResult = visitRepository.fetch(visitId)
        if (sessionObjectResult is Result.ResultOk) {
            val sessionObject = sessionObjectResult.value

            val sessionState = sessionObject.sessionState
            val isTrimCrash = sessionState == RecordingState.TRIM_CRASH

            if (isTrimCrash || (sessionState == RecordingState.CRASH || sessionState == RecordingState.FULL)) {

                val visitIdToDelete = sessionObject.visitId

                // The casts require the pair to hold a SessionTrimmer first and a DeletionListener
                // second; any other pairing throws ClassCastException. Both run before the events
                // are read.
                if (isTrimCrash) {
                    (sessionCleaner.first as SessionTrimmer).trimSession(visitIdToDelete)
                    (sessionCleaner.second as DeletionListener).onSessionDeleted()
                }
                val events = pendingCollector.getEventsForVisit(visitIdToDelete)

                val screenshotSyncJobResult = dataReader.syncVisit(visitIdToDelete)
                // A failed screenshot sync does not stop the finish; it counts as zero jobs in the
                // summary.
                val syncCount = if (screenshotSyncJobResult is Result.ResultOk) {
                    screenshotSyncJobResult.value.screenshotJobCount
                } else {
                    0
                }

                val eventSummaryParams = EventSummaryLogger.Params(
                    visitIdToDelete,
                    events,
                    syncCount
                )
                EventSummaryLogger.summarize(eventSummaryParams)
                visitRecorder.calculate(sessionObject)
                // The events go out as a fresh ArrayList copy, and markDidCrash runs only after
                // every earlier step has returned.
                listCollector.sendEvents(ArrayList(events))
                visitCallback.markDidCrash(visitIdToDelete)

            } else {
                // Uses the requested visitId, while the branch above uses the id stored on the
                // fetched session.
                fallbackHandler.deleteSession(visitId)
            }
        }
    }
}
