package app.screenshot

import app.config.BeaconSettings
import app.config.TransmissionMode
import app.config.TransmissionSettings
import app.events.Result
import app.params.RequestParams
import app.screenshot.usecase.StorageGuard
import app.session.SessionListProvider
import app.session.events.SessionEventType
import connectivity.ConnectivityState
import core.Coordinator
import replay.config.PriteRelFlags

/**
 * Sends what the visits have queued: each visit's data, then its screenshots, then (when the server
 * asked for them) its self-monitoring events, while the connection allows it and no send fails.
 */
class CacheFlusher(
    private val recordingGuard: SessionListProvider,
    private val sessionUploader: VisitBeaconSender,
    private val screenshotUploader: ScreenshotJobUploader,
    private val syncer: PriteRelSender,
    private val isSnapshotterEnabledUseCase: StorageGuard,
    private val sessionController: Coordinator,
    private val contextProvider: TransmissionSettings,
    private val entryPointParams: BeaconSettings,
) : RequestParams<Any?, Unit> {

    /** No connection sends nothing; a metered one only when the transmission mode is ALWAYS. */
    private fun mayTransmit(): Boolean = when (sessionController.connectivityState) {
        ConnectivityState.NO_CONNECTION -> false
        ConnectivityState.METERED_CONNECTION -> contextProvider.transmissionMode == TransmissionMode.ALWAYS
        ConnectivityState.UNMETERED_CONNECTION -> true
    }

    /**
     * A visit is marked partially sent once some of its data went out. The first failed send ends
     * the flush; what is left goes with a later one.
     */
    fun flush() {
        if (!mayTransmit()) return
        val selfMonitoring = PriteRelFlags(entryPointParams.priteRel).bitSet[SessionEventType.FULL_SESSION_METRIC.value]
        for (session in recordingGuard.getAllSessions()) {
            val visitId = session.visitorId
            val sent = sessionUploader.send(visitId)
            if (sent !is Result.ResultOk) return
            if (sent.value && !session.isPartiallySent) isSnapshotterEnabledUseCase.markPartiallySent(visitId)
            if (screenshotUploader.send(visitId) != null) return
            if (selfMonitoring && syncer.send(visitId) != null) return
        }
    }
}
