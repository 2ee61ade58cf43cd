package ime

import android.graphics.Bitmap
import app.metadata.KeyboardMetadata
import app.metadata.MaskedViewRef
import app.metadata.ViewMetadata
import app.replay.ScreenCapturer
import java.util.Date

/**
 * Reports the keyboard hidden once the screenshot is taken; nothing when the view is gone.
 */
class ImeVisibilityAction(
    private val tracker: ScreenCapturer,
    private val metadata: ViewMetadata,
    private val viewRef: MaskedViewRef,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        val view = viewRef.view ?: return
        val masked = tracker.maskingValidator.isMasked(view)
        tracker.screenObserver.onDecoded(Date(), metadata, masked, KeyboardMetadata(false, 0, 0, 0, 0), bitmap)
    }
}
