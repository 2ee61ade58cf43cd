/*
 * Loads screenshot jobs through getAll and passes the list through on success, while any failure
 * becomes a bare ResultErr carrying Unit, so the error detail is dropped.
 */
package app.session.jobs

import app.events.Result
import app.events.ScreenshotJob
import app.params.RequestParams
import app.storage.ScreenshotJobStorage

class JobResultProvider(
    private val screenshotJobRepository: ScreenshotJobStorage
) : RequestParams<Unit, Result<List<ScreenshotJob>, Unit>> {

    fun fetchResult(): Result<List<ScreenshotJob>, Unit> {
        val loadResult = screenshotJobRepository.getAll()
        if (loadResult is Result.ResultOk) {
            return Result.ResultOk(loadResult.value)
        }
        return Result.ResultErr(Unit)
    }
}
