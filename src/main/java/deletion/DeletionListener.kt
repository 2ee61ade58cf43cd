package deletion

import app.events.Result
import app.params.RequestParams
import app.screenshot.usecase.CollectProtectedSessionIds
import app.screenshot.usecase.DeleteAllScreenshotsUseCase

/**
 * After a visit is deleted, removes the screenshots that no stored event or screenshot job still
 * refers to; when those references cannot be read, nothing is removed.
 */
class DeletionListener(
    private val sessionProtector: CollectProtectedSessionIds,
    private val deleteAllScreenshots: DeleteAllScreenshotsUseCase,
) : RequestParams<Any?, Unit> {

    fun onSessionDeleted() {
        val protectedIds = sessionProtector.collectProtectedSessionIds()
        if (protectedIds is Result.ResultOk) {
            deleteAllScreenshots.execute(
                DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams(protectedIds.value)
            )
        }
    }
}
