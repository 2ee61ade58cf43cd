package core

import app.config.ServerSettings
import app.network.ApiResponse
import app.network.InvalidParameterError
import app.network.NetworkError
import app.network.ServerError
import app.network.UrlConnectionClient
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.zip.GZIPOutputStream

/**
 * Posts the data to the server URL of the replay configuration, naming the app, the server id and
 * the visit in the query.
 */
class ApiClientImpl(
    private val clientAssigner: UrlConnectionClient,
    private val manager: ServerSettings,
) : ApiClient {

    override fun send(request: ApiClient.ApiRequest): ApiResponse {
        val serverUrl = manager.serverUrl
        val appId = manager.appId
        if (serverUrl.isNullOrBlank() || appId.isNullOrBlank()) {
            return InvalidParameterError("Server url or application id is missing")
        }
        val url = serverUrl + (if ('?' in serverUrl) "&" else "?") +
                "app=${encode(appId)}&srvId=${manager.serverId}&visitId=${encode(request.visitId)}"
        val headers = mutableMapOf("Content-Type" to "application/octet-stream")
        val body = if (request.compressed) {
            headers["Content-Encoding"] = "gzip"
            ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(request.data) } }.toByteArray()
        } else request.data
        return try {
            val result = clientAssigner.post(url, headers, body)
            if (result.statusCode in 200..299) ApiResponse.Success(result.body) else ServerError(result.statusCode)
        } catch (e: IOException) {
            NetworkError
        }
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
