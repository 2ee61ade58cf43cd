/*
 * Reads one screenshot's bytes from the image store. On failure it logs the error under the visit
 * ID and narrows the storage error to a ScreenshotError.
 */
package app.screenshot.usecase

import app.params.RequestParams

import errors.ErrorLogger

import images.ImageRepository

import app.events.FileError
import app.events.Result
import app.events.ScreenshotError
import app.recording.logEvent

class GetScreenshotUseCase(
    val imageRepository: ImageRepository,
    val errorReporter: ErrorLogger,
) : RequestParams<GetScreenshotUseCase.Params, Result<ByteArray, ScreenshotError>> {

    data class Params(
        val screenshotId: String,
        val visitId: String,
    ) : RequestParams.ParamsBase()

    fun execute(params: Params): Result<ByteArray, ScreenshotError> {
        return when (val result = imageRepository.imageStore.get(params.screenshotId)) {
            is Result.ResultOk -> Result.ResultOk(result.value)
            is Result.ResultErr -> {
                val failure = result.error
                errorReporter.logEvent(
                    params.visitId,
                    "Error reading screenshot from storage: $failure",
                )
                // FileError.IOError keeps its throwable in ScreenshotError.Io; every other failure
                // becomes ScreenshotError.Unknown.
                when (failure) {
                    is FileError.IOError ->
                        Result.ResultErr(ScreenshotError.Io(failure.throwable))

                    else -> Result.ResultErr(ScreenshotError.Unknown)
                }
            }
        }
    }
}
