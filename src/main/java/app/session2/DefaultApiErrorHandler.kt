/*
 * Logs each failed API result and decides whether the caller should keep going (NETWORK_ERROR) or
 * stop (STOP_ERROR). Server errors, invalid responses and ERROR statuses are passed to the
 * RetryManager, whose chosen lambda sets the result. Network errors and invalid parameters only
 * log. An emergency stop always yields STOP_ERROR. With RetryCounter, the first three retryable
 * failures return NETWORK_ERROR and the fourth returns STOP_ERROR.
 */
package app.session2

import app.events.ApiResult
import app.screenshot.ScreenshotStorage
import app.recording.ReplayLog
import errors.ErrorType
import handler.SessionStopHandler

class DefaultApiErrorHandler(
    private val storage: ScreenshotStorage,
    private val replayController: SessionStopHandler,
    private val retryManager: RetryManager
) : ApiErrorHandler{

    private var lastErrorType = ErrorType.NETWORK_ERROR

    private val maxRetriesAction: () -> Unit = { lastErrorType = ErrorType.STOP_ERROR }
    private val retryAction: () -> Unit = { lastErrorType = ErrorType.NETWORK_ERROR }
    override fun handleError(sendDescriptor: String, apiError: ApiResult): ErrorType {
        // The result is reset on every call so that a STOP_ERROR from an earlier failure does not
        // carry over into this one.
        lastErrorType = ErrorType.NETWORK_ERROR
        when (apiError) {
            is ApiResult.ServerError -> {
                ReplayLog.error("Server error $sendDescriptor: ${apiError.message}")
                // The manager decides which lambda runs. The value returned below depends only on
                // that choice.
                retryManager.retryOrGiveUp(maxRetriesAction, retryAction)

            }
            is ApiResult.NetworkError -> {
                ReplayLog.error("Network error $sendDescriptor")
            }
            is ApiResult.InvalidParameter -> {
                ReplayLog.error("Invalid parameter $sendDescriptor: ${apiError.message}")
            }
            is ApiResult.EmergencyStop -> {
                ReplayLog.error("Emergency stop $sendDescriptor")
                // Emergency stop drops stored screenshots and ends the session's tasks, then always
                // stops regardless of retry state.
                storage.clearAll()
                replayController.setActive(false)
                lastErrorType = ErrorType.STOP_ERROR

            }
            is ApiResult.InvalidResponse -> {
                ReplayLog.error("Invalid response format $sendDescriptor")
                retryManager.retryOrGiveUp(maxRetriesAction, retryAction)

            }
            is ApiResult.ErrorStatus -> {
                ReplayLog.error("Response 200 with status ERROR $sendDescriptor")
                retryManager.retryOrGiveUp(maxRetriesAction, retryAction)
            }

        }
        return lastErrorType
    }

}
