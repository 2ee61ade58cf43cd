package core

import app.network.ApiResponse

/**
 * Sends one piece of a visit's data to the replay server.
 */
interface ApiClient {

    /** [data] of the visit [visitId]; [compressed] sends it gzip-encoded. */
    class ApiRequest(val compressed: Boolean, val data: ByteArray, val visitId: String)

    fun send(request: ApiClient.ApiRequest): ApiResponse
}
