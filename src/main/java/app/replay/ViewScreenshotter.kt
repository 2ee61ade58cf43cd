/*
 * Starts a screenshot of a referenced view when a listener is present and the view still exists.
 * It gathers the view's metadata and hands the screenshot handler a ViewCaptureCallback carrying
 * that metadata and the content offsets.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import app.masking.MaskingPolicy
import app.metadata.MaskedViewRef
import viewcontext.ViewContexts
import screenshot.ScreenshotHandler

class ViewScreenshotter(
    val viewObserver: ImageLifecycleListener?,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingPolicy
) {
    
    fun captureView(maskedViewRef: MaskedViewRef, contentX: Int, contentY: Int) {
        // A null listener ends the call before any view lookup or capture.
        viewObserver ?: return
        
        val view = maskedViewRef.view ?: return
        val viewMetadata = ViewContexts.metadataOf(view)
        
        val callback = ViewCaptureCallback(this, viewMetadata, view, contentX, contentY)
        screenshotHandler.capture(maskedViewRef, callback)
    }
}
