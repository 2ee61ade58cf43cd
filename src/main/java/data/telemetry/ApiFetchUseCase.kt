/*
 * Sends a visit's data through apiClient and turns the reply into a Result: ResultOk carrying the
 * raw body, or ResultErr carrying an ApiResult case. Transport failures map straight to their
 * ApiResult, and HTTP 429 is split off from other server errors. A Success body is parsed as JSON
 * next. A body that is not a JSON object becomes InvalidResponse, and a dynamicConfig status of
 * "error" becomes ErrorStatus. Only a body that passes both checks resets the shared retryManager,
 * so every error path leaves its retry state as it was.
 */
package data.telemetry

import core.ApiClient
import app.events.ApiResult
import app.events.Result
import app.network.ApiResponse.Success
import app.network.InvalidParameterError
import app.network.NetworkError
import app.network.ServerError
import app.params.RequestParams
import app.session2.RetryManager
import app.recording.ReplayLog
import log.DebugLog
import org.json.JSONException
import org.json.JSONObject

/** Sends the data of a visit through the API client and maps the response to a result. */
class ApiFetchUseCase(
    val apiClient: ApiClient,
    val retryManager: RetryManager,
) : RequestParams<ApiFetchUseCase.ApiFetchParams, Result<String, ApiResult>> {

    /**
     * Compared by value because the data class shortcut would compare the ByteArray by reference.
     */
    class ApiFetchParams(
        val compressed: Boolean,
        val data: ByteArray,
        val visitId: String,
    ) : RequestParams.ParamsBase() {
        /**
         * ByteArray's own equals is identity, so the payload is compared element by element with
         * contentEquals.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is ApiFetchParams) return false
            return other.visitId == visitId
                && other.data.contentEquals(data)
                && other.compressed == compressed
        }

        override fun hashCode(): Int {
            var result = visitId.hashCode()
            // contentHashCode matches the contentEquals test above, so two params with equal bytes
            // hash alike.
            result = 31 * result + data.contentHashCode()
            result = 31 * result + compressed.hashCode()
            return result
        }
    }

    fun execute(params: ApiFetchParams): Result<String, ApiResult> {
        val data = params.data
        val visitId = params.visitId
        val compressed = params.compressed
        // execute is not suspending, so the caller waits here until send returns.
        val response = apiClient.send(
            ApiClient.ApiRequest(compressed, data, visitId)
        )
        return when (response) {
            is InvalidParameterError -> {
                // The client's message is passed through unchanged.
                val message = response.message
                Result.ResultErr(ApiResult.InvalidParameter(message))
            }

            is NetworkError -> Result.ResultErr(
                ApiResult.NetworkError
            )

            is ServerError -> {
                // For example, 503 becomes ServerError("HTTP status 503").
                val statusCode = response.statusCode
                // HTTP 429 is the server's emergency stop, told apart from other server errors: the
                // error handler drops what is stored and stops sending.
                if (statusCode == 429)
                    Result.ResultErr(
                        ApiResult.EmergencyStop
                    )
                else Result.ResultErr(ApiResult.ServerError("HTTP status $statusCode"))
            }

            is Success -> {
                val body = response.data

                // Error status reported in the dynamic config, or a body that is not valid JSON
                val error: ApiResult? =
                    try {
                        // Throws JSONException when the body is not a JSON object, such as plain
                        // text or a top-level array. getJSONObject also throws if dynamicConfig is
                        // present but not an object, so that case lands in InvalidResponse too.
                        val obj = JSONObject(body)
                            val dynamicConfig =
                                if (obj.has("dynamicConfig")) obj.getJSONObject("dynamicConfig")
                                else null

                            // A response counts as a status error only when dynamicConfig has a
                            // "status" field that is "error" in any case.
                            if (dynamicConfig?.has("status") == true
                                && dynamicConfig.getString("status").equals("error", ignoreCase = true)
                            ) {
                                ApiResult.ErrorStatus
                            } else null
                    } catch (_: JSONException) {
                        // The full body here only selects the branch below, which builds a fresh
                        // InvalidResponse from a trimmed copy.
                        ApiResult.InvalidResponse(body)
                    }

                // minOf keeps substring in range: a 250-character body is cut to its first 100
                // characters, and a 40-character body is kept whole.
                when (error) {
                    is ApiResult.InvalidResponse -> Result.ResultErr(
                        ApiResult.InvalidResponse(
                            body.substring(0, minOf(100, body.length))
                        ).also {
                            val snippet = it.message
                            val logMessage = "Invalid response format: $snippet"
                            // The log shows the trimmed snippet, and only when ReplayLog is
                            // enabled.
                            if (ReplayLog.enabled) DebugLog.print("🔮 Api -> $logMessage")
                        }
                    )

                    is ApiResult.ErrorStatus -> {
                        if (ReplayLog.enabled) DebugLog.print("🔮 Api -> Response with status: ERROR")
                        Result.ResultErr(
                            ApiResult.ErrorStatus
                        )
                    }
                    else -> {
                        // Reset retry manager on successful response
                        retryManager.reset()
                        // The result is the raw body string, not the parsed JSONObject.
                        Result.ResultOk(body)
                    }
                }
            }
        }
    }
}
