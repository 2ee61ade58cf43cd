package app.screenshot

import app.events.Result
import app.events.ScreenshotJob
import app.screenshot.usecase.GetScreenshotUseCase
import app.session.jobs.PendingStore
import app.session2.ApiErrorHandler
import app.storage.ScreenshotJobStorage
import data.telemetry.ApiFetchUseCase
import data.telemetry.ConfigUseCase
import errors.ErrorType

/**
 * Sends the screenshots of a visit that wait in its screenshot jobs; a job is done once its image
 * went out, or when its image can no longer be read.
 */
class ScreenshotJobUploader(
    private val pendingStore: PendingStore,
    private val retentionChecker: RetentionChecker,
    private val getScreenshot: GetScreenshotUseCase,
    private val imagePayloads: ConfigUseCase,
    private val apiFetch: ApiFetchUseCase,
    private val jobs: ScreenshotJobStorage,
    private val errorHandler: ApiErrorHandler,
) {
    /** Null when every sendable screenshot went out, else how the send failed. */
    fun send(visitId: String): ErrorType? {
        val pending = pendingStore.loadVisitData(visitId).map { it as ScreenshotJob }
        for (job in retentionChecker.filter(visitId, pending)) {
            val image = getScreenshot.execute(GetScreenshotUseCase.Params(job.screenshotId, visitId))
            val payloads = if (image is Result.ResultOk) imagePayloads.execute(ConfigUseCase.ImageParams(job, image.value)) else null
            if (payloads is Result.ResultOk) {
                for (payload in payloads.value) {
                    val result = apiFetch.execute(ApiFetchUseCase.ApiFetchParams(false, payload, visitId))
                    if (result is Result.ResultErr) return errorHandler.handleError("screenshot of visit $visitId", result.error)
                }
            }
            jobs.deleteById(job.id)
        }
        return null
    }
}
