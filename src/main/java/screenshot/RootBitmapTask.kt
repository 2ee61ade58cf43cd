/*
 * Schedules a window pixel copy whose completion is handled by PixelCopyListener, with the shared
 * element state and the crop region.
 */
package screenshot

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import app.metadata.MaskedViewMetadata
import app.metadata.ViewMetadata
import app.recording.ReplayLog

/**
 * Requests a pixel copy of the window into a window-sized bitmap; the result is delivered on the
 * main thread.
 */
internal class RootBitmapTask(
    private val view: View,
    private val windowProvider: MaskedViewMetadata,
    private val elementState: ElementState,
    private val region: ViewMetadata,
    private val onResult: (Bitmap?) -> Unit,
) : Runnable {
    override fun run() {
        try {
            // An explicit window from the provider takes precedence, and findWindow(view) is used
            // only when it is null.
            val window = windowProvider.window ?: findWindow(view)
            // The bitmap has the decor view's size, so a decor view that is not yet laid out, with
            // width or height zero, makes this throw into the catch.
            val bitmap = Bitmap.createBitmap(
                window.decorView.width,
                window.decorView.height,
                Bitmap.Config.ARGB_8888,
            )
            PixelCopy.request(
                window,
                bitmap,
                PixelCopyListener(
                    elementState,
                    bitmap,
                    region,
                    view,
                    windowProvider,
                    onResult,
                ),
                Handler(Looper.getMainLooper()),
            )
        } catch (ex: Exception) {
            // Failures before the request are only logged. onResult is not called on this path, so
            // the caller receives no result at all.
            ReplayLog.error("Error trying to get root bitmap: $ex")
        }
    }
}
