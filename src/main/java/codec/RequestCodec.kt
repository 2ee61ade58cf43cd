package codec

import config.CommunicationConfig
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** Compresses beacon request bodies (gzip). */
class RequestCodec(private val config: CommunicationConfig) {
    val contentEncoding = "gzip"

    fun encode(body: ByteArray): ByteArray {
        val out = ByteArrayOutputStream(body.size / 2 + 32)
        GZIPOutputStream(out).use { it.write(body) }
        return out.toByteArray()
    }
}
