package app.screenshot

import app.database.DataJobStore
import app.storage.ScreenshotJobStorage
import deletion.DeletionListener

/**
 * Drops what the replay holds for sending: the queued data of all visits, the screenshot jobs, and
 * the screenshot files nothing refers to any more.
 */
class VisitStorageCleaner(
    private val visitQueue: DataJobStore,
    private val pendingStore: ScreenshotJobStorage,
    private val caller: DeletionListener,
) : ScreenshotStorage {

    override fun clearAll() {
        visitQueue.deleteAll()
        pendingStore.deleteAll()
        caller.purgeScreenshots()
    }
}
