/*
 * Moves a temporary screenshot into permanent storage: it fetches the image, stores it for the
 * visit with a size taken from the image, and after a successful store deletes the temporary copy.
 */
package app.screenshot.usecase

import app.events.ErrorBase
import app.events.Result
import app.model.ScreenshotInfo
import app.params.RequestParams
import app.recording.ReplayLog

internal class MoveScreenshotUseCase(
    private val moveScreenshot: GetScreenshotUseCase,
    private val storeScreenshotUseCase: StoreScreenshotUseCase,
    private val tmpScreenshotCleaner: DeleteScreenshotUseCase
) : RequestParams<MoveScreenshotUseCase.Params, Result<ScreenshotInfo, ErrorBase>> {

    /**
     * An error from the fetch or the store is logged as a warning and returned unchanged; the
     * delete runs only after the store succeeds, so a failed store leaves the temporary screenshot
     * in place.
     */
    fun execute(params: Params): Result<ScreenshotInfo, ErrorBase> {
        return moveScreenshot.execute(
            GetScreenshotUseCase.Params(
                screenshotId = params.screenshotId,
                visitId = params.visitId
            )
        ).let { result ->
            when (result) {
                is Result.ResultOk -> {
                    val screenshot = result.value
                    // fileSize is the image's byte count, which the save step later checks against
                    // the space limit.
                    ScreenshotInfo(
                        screenshotId = params.screenshotId,
                        fileSize = screenshot.size.toLong()
                    ).let { screenshotInfo ->
                        storeScreenshotUseCase.execute(
                            StoreScreenshotUseCase.Params(
                                visitId = params.visitId,
                                screenshotInfo = screenshotInfo,
                                image = screenshot,
                            )
                        ).let { result ->
                            when (result) {
                                is Result.ResultOk -> {
                                    // The delete uses the id returned by the store, and its result
                                    // is ignored, so success is reported even if the temporary
                                    // copy remains.
                                    tmpScreenshotCleaner.execute(
                                        DeleteScreenshotUseCase.Params(
                                            result.value.screenshotId
                                        )
                                    )

                                    // Returns the locally built info rather than the value the
                                    // store returned.
                                    Result.ResultOk(screenshotInfo)
                                }
                                is Result.ResultErr -> {
                                    val error = result.error
                                    ReplayLog.warn("Error while storing screenshot: $error")

                                    Result.ResultErr(error)
                                }
                            }
                        }
                    }
                }
                is Result.ResultErr -> {
                    val error = result.error
                    ReplayLog.warn("Error while retrieving tmp screenshot: $error")

                    Result.ResultErr(error)
                }
            }
        }
    }

    data class Params(
        val visitId: String,
        val screenshotId: String
    ) : RequestParams.ParamsBase()
}
