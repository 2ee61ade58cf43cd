/*
 * Runnable that copies the window containing a view into a bitmap the size of the view's root, and
 * hands completion to PartialPixelCopyListener for masking and optional cropping.
 */
package screenshot

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import app.metadata.MaskedViewRef
import app.recording.ReplayLog

internal class RootScreenshotTask(
    private val view: View,
    private val windowProvider: MaskedViewRef,
    private val renderer: ScreenshotRenderer,
    private val onResult: (Bitmap?) -> Unit
) : Runnable {
    override fun run() {
        try {
            // The size comes from the root view rather than the window's decor view, and a zero
            // dimension throws into the catch.
            val bitmap = Bitmap.createBitmap(
                view.rootView.width,
                view.rootView.height,
                Bitmap.Config.ARGB_8888
            )
            PixelCopy.request(
                windowProvider.window ?: findWindow(view),
                bitmap,
                PartialPixelCopyListener(
                    view,
                    renderer,
                    bitmap,
                    windowProvider,
                    onResult
                ),
                Handler(Looper.getMainLooper())
            )
        } catch (ex: Exception) {
            // Errors are only logged. onResult is never invoked when the request cannot be made.
            ReplayLog.error("Error trying to get root bitmap: $ex")
        }
    }
}
