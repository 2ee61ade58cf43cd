package app.network

/**
 * The answer of the replay server to one send: its body on a 2xx status, or why there is none.
 */
sealed class ApiResponse {
    class Success(val data: String) : ApiResponse()
}

/** The request could not be made from the configuration, e.g. no server URL or app id is set. */
class InvalidParameterError(val message: String) : ApiResponse()

/** The server could not be reached or the connection broke. */
object NetworkError : ApiResponse()

/** The server answered with a status outside 2xx. */
class ServerError(val statusCode: Int) : ApiResponse()
