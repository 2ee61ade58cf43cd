/*
 * Turns a PostRequestParams into an okhttp POST request. The JSON body is gzip-compressed while
 * gzipEnabled is true. The URL then gets the shared parameters from addCommonParams, the event
 * type, an optional priority, a CRC32 of the body bytes, the compression name, a send time,
 * response fields and the sequence index. addChecksum has to run last, because its CRC covers the
 * encoded query built up to that point.
 */
package app.analytics

import t4.PostRequestParams
import java.io.ByteArrayOutputStream
import java.util.zip.CRC32
import java.util.zip.GZIPOutputStream
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class PostRequestFactory(
    private val version: String,
    private val timeStampGenerator: () -> Long
) {
    private val gzipEnabled: Boolean = true

    /**
     * Converts the given message into an okhttp [Request].
     *
     * @param params data used to create the request itself
     */
    fun toPostRequest(params: PostRequestParams): Request {
        val json = params.json
        // The triple holds the body bytes, the media type and the compression reported in the URL;
        // gzip bodies are sent as octet-stream.
        val (dataBytes, mediaType, compressionOption) = when {
            gzipEnabled -> {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The use block closes the writer, which finishes the gzip stream and writes its
                // trailer, so toByteArray must come after it or the body would be truncated.
                GZIPOutputStream(byteArrayOutputStream).bufferedWriter(Charsets.UTF_8).use {
                    it.write(json)
                }
                val bytes = byteArrayOutputStream.toByteArray()
                Triple(bytes, "application/octet-stream".toMediaType(), CompressionType.GZIP)
            }
            else -> {
                val bytes = json.encodeToByteArray()
                Triple(bytes, "application/json;charset=UTF-8".toMediaType(), CompressionType.UNCOMPRESSED)
            }
        }

        val acceptEncodingHeader = Headers.Builder().apply {
            add("accept-encoding", "gzip")
        }
        val requestBody = dataBytes.toRequestBody(mediaType)

        val endPointInfo = params.endPointInfo
        val urlBuilder = endPointInfo.url.toHttpUrl().newBuilder()

        val referenceTimestamp = params.state.config.referenceTimestamp

        addCommonParams(urlBuilder, endPointInfo, version, referenceTimestamp)

        val priority = if (params.highPriority) PRIORITY_HIGH else null
        urlBuilder.addQueryParameter(CONTENT_TYPE_KEY, CONTENT_TYPE_EVENT)
        priority?.let {
            urlBuilder.addQueryParameter(PRIORITY_KEY, it)
        }

        // The checksum is taken over the bytes actually sent, so for gzip it covers the compressed
        // data, not the JSON text.
        val bytesCRC = CRC32().apply { update(dataBytes) }.value.toString()
        urlBuilder.addQueryParameter(BYTE_CHECKSUM_KEY, bytesCRC)

        // Only a compressed body adds co, for example co=gzip.
        if (compressionOption != CompressionType.UNCOMPRESSED) {
            urlBuilder.addQueryParameter(COMPRESSION_KEY, compressionOption.description)
        }

        // The injected clock is called once per request, at build time.
        urlBuilder.addQueryParameter("st", timeStampGenerator().toString())

        addResponseParams(urlBuilder, params.response)
        params.sequenceIndex?.let { urlBuilder.addQueryParameter("si", "" + it) }

        val url: HttpUrl = addChecksum(urlBuilder)
        return Request.Builder()
            .post(requestBody)
            .headers(acceptEncodingHeader.build())
            .url(url)
            .build()
    }

    /**
     * Query keys and values used only by POST requests; the shared ones are added by
     * addCommonParams.
     */
    companion object {
        private const val PRIORITY_KEY = "pr"
        private const val PRIORITY_HIGH = "high"

        private const val CONTENT_TYPE_KEY = "cy"
        private const val CONTENT_TYPE_EVENT = "event"

        private const val BYTE_CHECKSUM_KEY = "bc"
        private const val COMPRESSION_KEY = "co"
    }
}
