package http

import codec.RequestCodec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The headers of every beacon request. */
class RequestHeaders(version: String) {
    val headers = mapOf("User-Agent" to "agent/$version", "Accept" to "application/json")
}

/** Builds a beacon POST: the body encoded by the codec, the agent's headers. */
class RequestBuilder(private val version: String, private val codec: RequestCodec) {
    fun build(url: String, body: ByteArray, headers: RequestHeaders): Request {
        val builder = Request.Builder().url(url)
            .post(codec.encode(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .header("Content-Encoding", codec.contentEncoding)
            .header("X-Agent-Version", version)
        headers.headers.forEach { (k, v) -> builder.header(k, v) }
        return builder.build()
    }
}
