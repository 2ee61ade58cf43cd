/*
 * Saves a screenshot and, when the storage limit is hit, asks FreeUpSpaceUseCase to make room for
 * the file size and then retries once. saveToStorage turns the save step's file errors into
 * screenshot errors and logs each failure against the visit. execute reacts only to the size-limit
 * case and passes every other outcome through.
 */
package app.screenshot.usecase

import app.events.FileError
import app.events.Result
import app.events.ScreenshotError
import app.model.ScreenshotInfo
import app.params.RequestParams
import app.recording.logEvent
import errors.ErrorLogger

internal class StoreScreenshotUseCase(
    private val saveScreenshotUseCase: SaveScreenshotUseCase,
    private val freeSpaceUseCase: FreeUpSpaceUseCase,
    private val logger: ErrorLogger
) : RequestParams<StoreScreenshotUseCase.Params, Result<ScreenshotInfo, ScreenshotError>> {

    /**
     * If freeing reports success, the retry's result is returned as is, so a second size-limit
     * error is not handled again.
     */
    fun execute(params: Params): Result<ScreenshotInfo, ScreenshotError> {
        return saveToStorage(
            visitId = params.visitId,
            screenshotInfo = params.screenshotInfo,
            image = params.image
        ).let { result ->
            when (result) {
                is Result.ResultOk ->
                    result
                is Result.ResultErr -> {
                    when (val error = result.error) {
                        is ScreenshotError.SaveLimitReached -> {
                            // The file size carried by SaveLimitReached is passed on together with
                            // the visit id.
                            freeSpaceUseCase.execute(
                                FreeUpSpaceUseCase.Params(
                                    visitId = params.visitId,
                                    fileSize = error.fileSize
                                )
                            ).let { freed ->
                                if (freed) {
                                    saveToStorage(
                                        visitId = params.visitId,
                                        screenshotInfo = params.screenshotInfo,
                                        image = params.image
                                    )
                                } else {
                                    // When nothing could be freed, the original size is kept in
                                    // NotEnoughSpaceAfterPurge, which separates this case from a
                                    // plain save failure.
                                    logger.logEvent(
                                        visitId = params.visitId,
                                        message = "Cannot free enough space"
                                    )

                                    Result.ResultErr(
                                        ScreenshotError.NotEnoughSpaceAfterPurge(error.fileSize)
                                    )
                                }
                            }
                        }
                        else ->
                            result
                    }
                }
            }
        }
    }

    /**
     * Runs one save attempt and logs every failure with the visit id before mapping it.
     */
    private fun saveToStorage(
        visitId: String,
        screenshotInfo: ScreenshotInfo,
        image: ByteArray
    ): Result<ScreenshotInfo, ScreenshotError> {
        return saveScreenshotUseCase.execute(
            SaveScreenshotUseCase.Params(
                screenshotInfo = screenshotInfo,
                image = image
            )
        ).let { result ->
            when (result) {
                is Result.ResultOk ->
                    Result.ResultOk(result.value)
                is Result.ResultErr -> {
                    when (val error = result.error) {
                        is FileError.StorageLimitReached -> {
                            logger.logEvent(visitId, "Error saving screenshot to storage: $error")

                            // Keeping the file size lets execute pass it to the purge.
                            Result.ResultErr(ScreenshotError.SaveLimitReached(error.fileSize))
                        }
                        is FileError.IOError -> {
                            logger.logEvent(visitId, "Error saving screenshot to storage: $error")

                            // The underlying throwable is kept so callers can see the I/O cause;
                            // other file errors become a SaveError without one.
                            Result.ResultErr(ScreenshotError.SaveError(error.throwable))
                        }
                        else -> {
                            logger.logEvent(visitId, "Error saving screenshot to storage: $error")

                            Result.ResultErr(ScreenshotError.SaveError())
                        }
                    }
                }
            }
        }
    }

    data class Params(
        val visitId: String,
        val screenshotInfo: ScreenshotInfo,
        val image: ByteArray
    ) : RequestParams.ParamsBase() {
        /**
         * Compares the image by content and requires the exact same class; hashCode combines the
         * same three values so equal objects hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Params

            if (visitId != other.visitId) return false
            if (screenshotInfo != other.screenshotInfo) return false
            if (!image.contentEquals(other.image)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = visitId.hashCode()
            result = 31 * result + screenshotInfo.hashCode()
            result = 31 * result + image.contentHashCode()
            return result
        }
    }
}
