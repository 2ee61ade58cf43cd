package screenshot

import android.graphics.Bitmap
import app.metadata.ViewWindowRef

/**
 * Takes a screenshot of the view a ref holds, with its masked areas filled, and hands the bitmap to
 * the callback; null when none could be taken.
 */
interface ScreenshotHandler {
    fun capture(target: ViewWindowRef, callback: (Bitmap?) -> Any?)
}
