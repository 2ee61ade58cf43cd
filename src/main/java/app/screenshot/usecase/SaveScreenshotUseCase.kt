/*
 * Writes a screenshot to the image store unless one with the same id already exists, and refuses
 * when the write would exceed the repository's space limit.
 */
package app.screenshot.usecase

import app.events.FileError
import app.events.Result
import app.model.ScreenshotInfo
import app.params.RequestParams
import images.ImageRepository

class SaveScreenshotUseCase(
    private val imageRepository: ImageRepository
) : RequestParams<SaveScreenshotUseCase.Params, Result<ScreenshotInfo, FileError>> {

    fun execute(params: Params): Result<ScreenshotInfo, FileError> =
        with(imageRepository) {
            // A successful head means the id is already stored, so that result is returned and
            // nothing is written.
            var result = imageStore.head(params.screenshotInfo.screenshotId)
            if (result is Result.ResultErr) {
                // Example: 900 used plus a 200 file against a limit of 1000 gives 1100, so
                // StorageLimitReached is returned with the file size.
                result = if (usedSpace() + params.screenshotInfo.fileSize <= maxSpace) {
                    imageStore.put(params.screenshotInfo.screenshotId, params.image)
                } else {
                    Result.ResultErr(
                        FileError.StorageLimitReached(fileSize = params.screenshotInfo.fileSize)
                    )
                }
            }

            result
        }

    data class Params(
        val screenshotInfo: ScreenshotInfo,
        val image: ByteArray
    ) : RequestParams.ParamsBase() {
        /**
         * Compares the image by content, since arrays otherwise compare by identity; hashCode
         * below uses the same values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (screenshotInfo != other.screenshotInfo) return false
            if (!image.contentEquals(other.image)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = screenshotInfo.hashCode()
            result = 31 * result + image.contentHashCode()
            return result
        }
    }
}
