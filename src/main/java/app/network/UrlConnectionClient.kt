package app.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Makes the replay SDK's HTTP calls with HttpURLConnection.
 */
class UrlConnectionClient {

    class HttpResult(val statusCode: Int, val body: String)

    /** POSTs [body] to [url]; an unreachable server throws IOException. */
    @Throws(IOException::class)
    fun post(url: String, headers: Map<String, String>, body: ByteArray): HttpResult {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 30_000
            connection.readTimeout = 30_000
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.setFixedLengthStreamingMode(body.size)
            connection.outputStream.use { it.write(body) }
            val status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            return HttpResult(status, text)
        } finally {
            connection.disconnect()
        }
    }
}
