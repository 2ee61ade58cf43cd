package compression

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** Compresses a bitmap to JPEG bytes at the given quality. */
class BitmapCompressor {
    fun compress(bitmap: Bitmap, quality: Int): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
}
