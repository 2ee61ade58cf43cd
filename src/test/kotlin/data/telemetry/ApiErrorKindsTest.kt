package data.telemetry

import app.events.ApiResult
import app.events.Result
import app.network.ApiResponse
import app.network.NetworkError
import app.network.ServerError
import app.screenshot.ScreenshotStorage
import app.session2.DefaultApiErrorHandler
import app.session2.RetryCounter
import core.ApiClient
import errors.ErrorType
import handler.SessionStopHandler
import messenger.SessionStoppable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the replay server's answers become failure kinds, and what the error handler does with each. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorKindsTest {
    private fun fetch(response: ApiResponse): Any {
        val client = object : ApiClient {
            override fun send(request: ApiClient.ApiRequest) = response
        }
        val result = ApiFetchUseCase(client, RetryCounter()).execute(ApiFetchUseCase.ApiFetchParams(false, ByteArray(1), "v1"))
        return (result as? Result.ResultErr)?.error ?: result
    }

    @Test
    fun answersMapToTheirKinds() {
        assertEquals(ApiResult.EmergencyStop, fetch(ServerError(429)))
        assertEquals(ApiResult.ServerError("HTTP status 503"), fetch(ServerError(503)))
        assertEquals(ApiResult.NetworkError, fetch(NetworkError))
        assertEquals(ApiResult.ErrorStatus, fetch(ApiResponse.Success("""{"dynamicConfig":{"status":"ERROR"}}""")))
        assertEquals(ApiResult.InvalidResponse("<html>"), fetch(ApiResponse.Success("<html>")))
        assertEquals(Result.ResultOk("""{"dynamicConfig":{"status":"OK"}}"""), fetch(ApiResponse.Success("""{"dynamicConfig":{"status":"OK"}}""")))
    }

    @Test
    fun anEmergencyStopClearsTheStorageAndStopsWhileServerErrorsRetryFirst() {
        var cleared = 0
        var stopped = 0
        val stopHandler = SessionStopHandler(2).apply { stoppable = object : SessionStoppable { override fun stop() { stopped++ } } }
        val handler = DefaultApiErrorHandler(object : ScreenshotStorage { override fun clearAll() { cleared++ } }, stopHandler, RetryCounter())

        assertEquals(ErrorType.STOP_ERROR, handler.handleError("chunk", ApiResult.EmergencyStop))
        assertEquals(1 to 1, cleared to stopped)
        val serverErrors = (1..4).map { handler.handleError("chunk", ApiResult.ServerError("HTTP status 500")) }
        assertEquals(List(3) { ErrorType.NETWORK_ERROR } + ErrorType.STOP_ERROR, serverErrors)
        assertEquals(1, cleared)
    }
}
