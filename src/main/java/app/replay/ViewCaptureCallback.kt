package app.replay

import android.graphics.Bitmap
import android.view.View
import app.metadata.Checkpoint
import app.metadata.ViewMetadata
import java.util.Date

/**
 * Reports a scrolled view with the offsets it scrolled to, once its screenshot has been taken.
 */
class ViewCaptureCallback(
    val screenshotter: ViewScreenshotter,
    val viewMetadata: ViewMetadata,
    val view: View,
    val contentX: Int,
    val contentY: Int
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        val date = Date()
        screenshotter.viewObserver?.onLoadStart(
            date,
            viewMetadata,
            screenshotter.maskingValidator.isMasked(view),
            Checkpoint(date.time, contentX, contentY),
            bitmap
        )
    }
}
