package compression

import android.graphics.Bitmap
import util.AgentLog

/** Compresses a screenshot for upload and logs the size it came to. */
class CompressionPipeline(
    private val compressor: BitmapCompressor,
    private val log: AgentLog,
) {
    fun compress(bitmap: Bitmap, quality: Int = 60): ByteArray =
        compressor.compress(bitmap, quality).also {
            log.log("dtxScreenshot", "compressed ${bitmap.width}x${bitmap.height} screenshot to ${it.size} bytes")
        }
}
