package keystroke

import android.graphics.Bitmap
import app.metadata.KeystrokeMetadata
import app.metadata.MaskedViewRef
import app.replay.TextMasker
import viewcontext.ViewContexts
import java.util.Date

/**
 * Reports a keystroke of the input under way (the masker's lastText holds its id) with the
 * screenshot, if one was taken; nothing when no input is under way or the view is gone.
 */
class KeystrokeAction(
    private val tracker: TextMasker,
    private val viewRef: MaskedViewRef,
    private val value: String,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        val inputId = tracker.lastText ?: return
        val view = viewRef.view ?: return
        val masked = tracker.maskingValidator.isMasked(view)
        tracker.trackingObserver.onDownloaded(Date(), ViewContexts.metadataOf(view), masked, KeystrokeMetadata(inputId, value), bitmap)
    }
}
