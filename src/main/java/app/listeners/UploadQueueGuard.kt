package app.listeners

import app.events.Result
import app.storage.ScreenshotJobStorage

/**
 * Watches the upload queue's screenshot jobs of a visit. A queue that cannot be read counts as
 * empty, so it holds nothing back.
 */
class UploadQueueGuard(private val screenshotJobs: ScreenshotJobStorage) {

    fun hasWaiting(visitId: String): Boolean =
        (screenshotJobs.findByVisitId(visitId) as? Result.ResultOk)?.value?.isNotEmpty() == true
}
