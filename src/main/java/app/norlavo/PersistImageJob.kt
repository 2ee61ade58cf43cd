/*
 * Saves one encoded screenshot by passing its info and bytes to the observer's
 * SaveScreenshotUseCase, and returns that use case's result for EnqueueEventJob to check.
 */
package app.norlavo

import app.model.ScreenshotInfo
import app.screenshot.usecase.SaveScreenshotUseCase

class PersistImageJob(
    private val observer: EventsObserver,
    private val image: ScreenshotInfo,
    private val bytes: ByteArray
) {
    suspend fun run() = with(observer) {
        persister.execute(SaveScreenshotUseCase.Params(screenshotInfo = image, image = bytes))
    }
}
