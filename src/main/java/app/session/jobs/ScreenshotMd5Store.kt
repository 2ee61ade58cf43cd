/*
 * Saves a screenshot job and links it to its visit with a new session image, unless the visit
 * already has an image for that screenshot. It reads existing images through
 * PendingStore.loadVisitData. The job goes to the storage inside screenshotRepository and the
 * image to the storage inside imageRepository, each taken out of its StorageGuard by a cast.
 */
package app.session.jobs

import app.events.DataError
import app.events.Result
import app.events.ScreenshotJob
import app.events.SessionImage
import app.params.RequestParams
import app.screenshot.usecase.StorageGuard
import app.storage.ScreenshotJobStorage
import app.storage.SessionImageStorage
import java.util.UUID

class ScreenshotMd5Store(
    private val screenshotRepository: StorageGuard,
    private val pendingDataRepository: PendingStore,
    private val imageRepository: StorageGuard
) : RequestParams<ScreenshotJob?, Result<ScreenshotJob, DataError>?> {

    fun enqueueJob(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError>? {
        val visitId = screenshotJob.visitId
        val pendingImages = pendingDataRepository.loadVisitData(visitId)
        val imageIds = pendingImages.map { (it as SessionImage).screenshotId }
        // An image for this screenshot is already stored for the visit.
        if (imageIds.contains(screenshotJob.screenshotId)) {
            return Result.ResultOk(screenshotJob)
        }
        val screenshotStore = screenshotRepository.repository as ScreenshotJobStorage
        val saveResult = screenshotStore.insert(screenshotJob)
        // A failed job insert returns early, before any image is written.
        val screenshotId = when (saveResult) {
            is Result.ResultOk -> screenshotJob.screenshotId
            is Result.ResultErr -> return saveResult
            else -> screenshotJob.screenshotId
        }

        val uniqueId = UUID.randomUUID().toString()
        val sessionImage = SessionImage(visitId = visitId, screenshotId = screenshotId, id = uniqueId)
        val imageStore = imageRepository.repository as SessionImageStorage
        // The image insert's result is ignored; only the job save result is returned.
        imageStore.insert(sessionImage)
        return saveResult
    }
}
