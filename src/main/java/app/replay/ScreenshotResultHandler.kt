/*
 * Runs with the result of a screenshot request. It casts the argument to a Bitmap and looks up
 * metadata for the referenced view. When metadata exists, it reports the input end to the text
 * masker's listener with the masking decision, session details, elapsed time and the image.
 */
package app.replay

import android.graphics.Bitmap
import app.metadata.InputEndMetadata
import app.metadata.MaskedViewRef
import viewcontext.ViewContexts
import java.util.Date

class ScreenshotResultHandler(
    val viewProvider: MaskedViewRef,
    val sessionId: String,
    val screenName: String?,
    val deviceModel: String,
    val startTime: Date,
    val osVersion: String,
    val tracker: TextMasker
) : Function1<Any?, Unit> {
    
    /**
     * A non-null argument that is not a Bitmap makes the cast below throw.
     */
    override fun invoke(p1: Any?) {
        // Null when no screenshot was taken: a masked or secured field's end is reported without one.
        val bmp = p1 as Bitmap?
        val metadata = viewProvider.view?.let { view -> ViewContexts.metadataOf(view) }
        // No report is made when the view is gone or has no metadata.
        if (metadata != null) {
            val endTime = Date()
            // Duration is end minus start in milliseconds, for example start 10000 and end 12500
            // give 2500; a null screen name is sent as Unknown.
            tracker.trackingObserver.onCacheMiss(
                endTime,
                metadata,
                tracker.maskingValidator.isMasked(viewProvider.view!!),
                InputEndMetadata(
                    sessionId,
                    screenName ?: "Unknown",
                    deviceModel,
                    endTime.getTime() - startTime.getTime(),
                    osVersion
                ),
                bmp
            )
        }
    }
}
