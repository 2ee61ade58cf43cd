/*
 * Cancels work through the delegate of a LocationProvider. The delegate is cast to
 * ScreenshotJobStore when the provider's kind is 9 and to ScreenshotStorage for any other kind,
 * and then cancel is called on it.
 */
package app.session.jobs

import app.params.RequestParams
import app.storage.ScreenshotJobStore
import app.storage.ScreenshotStorage
import app.ui.LocationProvider

class ScreenshotJobCanceller(private val screenshotJobRepository: LocationProvider) : RequestParams<Any?, Unit> {
    fun cancel() {
        // Kind 9 wraps a job store, every other kind a screenshot storage.
        when (screenshotJobRepository.kind) {
            9 -> {
                val store = screenshotJobRepository.delegate as ScreenshotJobStore
                store.cancel()
            }
            else -> {
                val worker = screenshotJobRepository.delegate as ScreenshotStorage
                worker.cancel()
            }
        }
    }
}
