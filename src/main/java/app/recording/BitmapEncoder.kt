/*
 * Compresses a Bitmap to WEBP bytes at quality 10 on the wrapper's IO dispatcher, then returns the
 * whole encoded buffer.
 */
package app.recording

import android.graphics.Bitmap
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.Serializable

class BitmapEncoder(val dispatchersWrapper: DispatchersWrapper) : Serializable {
    suspend fun encode(bmp: Bitmap): ByteArray = withContext(dispatchersWrapper.ioDispatcher) {
        val byteStream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.WEBP, 10, byteStream)
        byteStream.toByteArray()
    }

}
