package app.replay

import app.imaging.ImageLifecycleListener
import app.masking.MaskingPolicy
import app.metadata.MaskedViewRef
import java.util.Date
import screenshot.ScreenshotHandler
import viewcontext.ViewContexts

/**
 * Records the views shown: a screenshot of each goes to the listener with the view's metadata and
 * whether the masking policy masks it.
 */
class EventReceiver(
    val listener: ImageLifecycleListener,
    val screenshotHandler: ScreenshotHandler,
    val snapshotter: MaskingPolicy
) {
    /** Does nothing when there is no target or its view is gone. */
    fun record(target: MaskedViewRef?) {
        val view = target?.view ?: return
        val date = Date()
        screenshotHandler.capture(target) { bitmap ->
            listener.onCached(date, ViewContexts.metadataOf(view), snapshotter.isMasked(view), bitmap)
        }
    }
}
