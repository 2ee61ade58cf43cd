package data.telemetry

import app.screenshot.ScreenshotStorage
import app.session2.DefaultApiErrorHandler
import app.session2.RetryCounter
import app.events.ApiResult
import errors.ErrorType
import handler.SessionStopHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the error handler does with the replay server's errors (the emergency stop is ReplayTasksTest's). */
@RunWith(RobolectricTestRunner::class)
class ApiErrorKindsTest {
    @Test
    fun serverErrorsAreRetriedThreeTimesThenStopWithoutClearingTheStorage() {
        var cleared = 0
        val handler = DefaultApiErrorHandler(object : ScreenshotStorage { override fun clearAll() { cleared++ } }, SessionStopHandler(2), RetryCounter())

        val serverErrors = (1..4).map { handler.handleError("chunk", ApiResult.ServerError("HTTP status 500")) }

        assertEquals(List(3) { ErrorType.NETWORK_ERROR } + ErrorType.STOP_ERROR, serverErrors)
        assertEquals(0, cleared)
    }
}
