package app.events

/**
 * The ways a call to the replay server can fail, as the API error handler tells them apart.
 */
sealed class ApiResult {
    data class InvalidParameter(val message: String) : ApiResult()

    object NetworkError : ApiResult()

    data class ServerError(val message: String) : ApiResult()

    /** The server asks the replay to stop sending and drop what it holds. */
    object EmergencyStop : ApiResult()

    data class InvalidResponse(val message: String) : ApiResult()

    /** A 200 answer whose status says ERROR. */
    object ErrorStatus : ApiResult()
}
