package app.storage

import app.events.FileError
import app.events.Result
import app.model.ScreenshotInfo

/**
 * Files kept by id, such as the captured screenshots.
 */
interface BlobStorage {
    fun put(id: String, value: ByteArray): Result<ScreenshotInfo, FileError>

    fun get(id: String): Result<ByteArray, FileError>

    fun head(id: String): Result<ScreenshotInfo, FileError>

    fun remove(id: String): Boolean

    fun evict(keep: Set<String>): Result.ResultOk<Long>

    fun totalSize(): Result.ResultOk<Long>
}
