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
        purgeScreenshots()
    }

    /**
     * Returns the space free after the purge, or an error when nothing could be removed.
     */
    fun purgeScreenshots(): Result<Long, Unit> {
        val protectedIds = sessionProtector.collectProtectedSessionIds()
        if (protectedIds !is Result.ResultOk) return Result.ResultErr(Unit)
        return deleteAllScreenshots.execute(
            DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams(protectedIds.value)
        )
    }
}
