package app.replay

import android.graphics.Bitmap
import android.view.View
import app.metadata.KeyboardMetadata
import app.metadata.ViewMetadata
import java.util.Date

/**
 * Reports the keyboard shown once the screenshot is taken: it starts [height] px down the view,
 * spans its [width] and is [bottom] px tall.
 */
class ImeVisibilityChangedAction(
    private val tracker: ScreenCapturer,
    private val metadata: ViewMetadata,
    private val view: View,
    private val height: Int,
    private val width: Int,
    private val bottom: Int,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        val masked = tracker.maskingValidator.isMasked(view)
        tracker.screenObserver.onDecoded(Date(), metadata, masked, KeyboardMetadata(true, 0, height, width, bottom), bitmap)
    }
}
