package app.screenshot

import app.config.TransmissionMode
import app.config.TransmissionSettings
import app.params.RequestParams
import app.screenshot.usecase.StorageGuard
import app.session.SessionListProvider
import connectivity.ConnectivityState
import core.Coordinator
import visit.VisitQueue

/**
 * Sends what the visits queued: each visit's data, its screenshots and its self-monitoring. Only
 * over a connection the transmission mode allows; a failed send ends the flush, and what is left
 * waits for the next one.
 */
class CacheFlusher(
    private val recordingGuard: SessionListProvider,
    private val sessionUploader: VisitBeaconSender,
    private val screenshotUploader: ScreenshotJobUploader,
    private val syncer: PriteRelSender,
    private val isSnapshotterEnabledUseCase: StorageGuard,
    private val sessionController: Coordinator,
    private val contextProvider: TransmissionSettings,
    private val visitQueue: VisitQueue,
) : RequestParams<Any?, Unit> {

    fun flush() {
        when (sessionController.connectivityState) {
            ConnectivityState.NO_CONNECTION -> return
            ConnectivityState.METERED_CONNECTION ->
                if (contextProvider.transmissionMode == TransmissionMode.NOT_METERED_NETWORK) return
            ConnectivityState.UNMETERED_CONNECTION -> {}
        }
        for (session in recordingGuard.getAllSessions()) {
            val visitId = session.visitId
            val queued = visitQueue.getByVisitId(visitId).isNotEmpty()
            if (sessionUploader.send(visitId) != null) return
            // A visit whose data reached the server is kept for the long retention time.
            if (queued) isSnapshotterEnabledUseCase.markPartiallySent(visitId)
            if (screenshotUploader.send(visitId) != null || syncer.send(visitId) != null) return
        }
    }
}
