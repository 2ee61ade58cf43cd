/*
 * Keeps one of four repository types in an untyped field. Each operation casts that field to the
 * type it needs, so a guard is usable only for the operation that matches its constructor.
 */
package app.screenshot.usecase

import app.events.Result
import app.params.RequestParams
import app.recording.ReplayLog
import app.storage.ScreenshotJobStorage
import app.storage.SessionImageStorage
import app.storage.SessionStorage
import images.ImageRepository

class StorageGuard : RequestParams<RequestParams.ParamsBase, Any?> {

    @JvmField
    val repository: Any

    constructor(sessionImageRepository: SessionImageStorage) {
        repository = sessionImageRepository
    }

    constructor(screenshotJobRepository: ScreenshotJobStorage) {
        repository = screenshotJobRepository
    }

    constructor(sessionRepository: SessionStorage, marker: Int) {
        repository = sessionRepository
    }

    constructor(imageRepository: ImageRepository) {
        repository = imageRepository
    }

    /**
     * Checks that used space plus the new size does not exceed maxSpace. With 80 used and a max of
     * 100, 20 bytes fit and 21 do not; a guard without an ImageRepository throws
     * ClassCastException.
     */
    fun hasFreeSpaceFor(sizeInBytes: Long): Boolean {
        val imageRepository = repository as ImageRepository
        val estimatedSize = imageRepository.usedSpace() + sizeInBytes
        val available = imageRepository.maxSpace
        return estimatedSize <= available
    }

    /**
     * Failures are only logged, and the caller gets no result.
     */
    fun markPartiallySent(visitId: String) {
        val result = (repository as SessionStorage).markPartiallySent(visitId)
        if (result is Result.ResultErr) {
            ReplayLog.error("Error setting is partially sent for session: $visitId")
        }
    }
}
