package app.replay

import android.view.View
import app.metadata.ViewWindowRef
import viewcontext.ViewContexts
import java.util.Date

/**
 * Takes a screenshot of a shown screen and records it as a view shown at [timestamp].
 */
class ViewScreenshotTask(
    private val recorder: EventReceiver,
    private val holder: ViewWindowRef,
    private val timestamp: Date,
    private val view: View,
) : Runnable {
    override fun run() {
        recorder.screenshotHandler.capture(holder) { bitmap ->
            recorder.listener.onCached(timestamp, ViewContexts.metadataOf(view), recorder.snapshotter.isMasked(view), bitmap)
        }
    }
}
