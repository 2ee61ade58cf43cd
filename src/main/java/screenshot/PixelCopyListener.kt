/*
 * Completes a window pixel copy by drawing the current masked areas over it and cropping to a
 * region. A failed copy gives onResult null. On success, currentElements are drawn onto the full
 * bitmap before cropping, so the masks are placed in window coordinates rather than region
 * coordinates.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.PixelCopy
import android.view.View
import app.metadata.MaskedViewMetadata
import app.metadata.ViewMetadata
import app.recording.ReplayLog

internal class PixelCopyListener(
    private val elementState: ElementState,
    private val bitmap: Bitmap,
    private val region: ViewMetadata,
    private val view: View,
    private val windowProvider: MaskedViewMetadata,
    private val onResult: (Bitmap?) -> Unit,
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * A failed copy yields a null result; otherwise elements are drawn over the copied bitmap.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        ReplayLog.debug("PixelCopy Screenshot finished")
        if (copyResult != PixelCopy.SUCCESS) {
            ReplayLog.debug("PixelCopy failed with result $copyResult")
            onResult(null)
            return
        }

        val canvas = Canvas(bitmap)
        elementState.elements.draw(elementState.currentElements, canvas, bitmap)
        // The region's position and size are checked against the bitmap. For example, positionX 50
        // and viewWidth 200 ask for columns 50 through 249.
        val (x, width) =
            clampRange(region.positionX, region.viewWidth, bitmap.width)
        val (y, height) =
            clampRange(region.positionY, region.viewHeight, bitmap.height)
        // A non-positive width or height after clamping gives null, because createBitmap would
        // throw.
        val finalBitmap =
            if (width > 0 && height > 0) {
                Bitmap.createBitmap(bitmap, x, y, width, height)
            } else {
                ReplayLog.debug("Record: invalid size ${width}x$height")
                null
            }
        onResult(finalBitmap)
    }
}
