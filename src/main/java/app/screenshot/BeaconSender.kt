package app.screenshot

import app.database.DataJobStore
import app.events.Result
import app.events.ScreenshotData
import app.session2.ApiErrorHandler
import data.telemetry.ApiFetchUseCase
import errors.ErrorType

/**
 * Sends pieces of a visit's queued data in order; each piece leaves the queue once the server took
 * it.
 */
class BeaconSender(
    private val syncUseCase: ApiErrorHandler,
    private val createSnapshotFactory: ApiFetchUseCase,
    private val activityReader: DataJobStore,
) {
    /**
     * Stops at the first failed piece and returns what the error handler makes of it; null when all
     * were sent.
     */
    fun send(visitId: String, data: List<ScreenshotData>): ErrorType? {
        for (piece in data) {
            val result = createSnapshotFactory.execute(ApiFetchUseCase.ApiFetchParams(true, piece.data, visitId))
            if (result is Result.ResultErr) return syncUseCase.handleError("data of visit $visitId", result.error)
            activityReader.deleteById(piece.id)
        }
        return null
    }
}
