package app.replay

import android.graphics.Bitmap
import android.view.View
import app.metadata.FragmentMetadata
import app.metadata.ResolutionMetadata
import app.metadata.ViewMetadata
import java.util.Date

/**
 * Reports a screen change once its screenshot is taken: the screen turned to a rotation, or a
 * fragment was shown in the view.
 */
class ScreenshotRequest private constructor(
    val capturer: ScreenCapturer,
    val metadata: ViewMetadata,
    val view: View,
    private val rotation: Int?,
    private val fragmentName: String?,
) : (Bitmap?) -> Unit {
    constructor(capturer: ScreenCapturer, metadata: ViewMetadata, view: View, rotation: Int) :
        this(capturer, metadata, view, rotation, null)

    constructor(capturer: ScreenCapturer, metadata: ViewMetadata, view: View, fragmentName: String) :
        this(capturer, metadata, view, null, fragmentName)

    override fun invoke(bitmap: Bitmap?) {
        val masked = capturer.maskingValidator.isMasked(view)
        if (rotation != null) {
            capturer.screenObserver.onMemoryHit(Date(), metadata, masked, ResolutionMetadata(rotation), bitmap)
        } else {
            capturer.screenObserver.onEncoded(Date(), metadata, masked, FragmentMetadata(fragmentName!!), bitmap)
        }
    }
}
