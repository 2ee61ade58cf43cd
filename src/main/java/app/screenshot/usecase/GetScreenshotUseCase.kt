package app.screenshot.usecase

import app.params.RequestParams

import errors.ErrorLogger

import images.ImageRepository

import model.Outcome
import model.ScreenshotError
import model.StorageFailure

import reporting.ErrorReports

class GetScreenshotUseCase(
    val imageRepository: ImageRepository,
    val errorReporter: ErrorLogger,
) : RequestParams<GetScreenshotUseCase.Params, Outcome<ByteArray, ScreenshotError>> {

    data class Params(
        val screenshotId: String,
        val visitId: String,
    ) : RequestParams.ParamsBase()

    fun execute(params: Params): Outcome<ByteArray, ScreenshotError> {
        /**
         * Every read failure is reported with the visit id; only I/O failures keep their cause,
         * others become Unknown.
         */
        return when (val result = imageRepository.imageStore.get(params.screenshotId)) {
            is Outcome.Success -> Outcome.Success(result.value)
            is Outcome.Failure -> {
                val failure = result.error
                ErrorReports.report(
                    errorReporter,
                    params.visitId,
                    "Error reading screenshot from storage: $failure",
                )
                when (failure) {
                    is StorageFailure.Io ->
                        Outcome.Failure(ScreenshotError.Io(failure.cause))

                    else -> Outcome.Failure(ScreenshotError.Unknown)
                }
            }
        }
    }
}
