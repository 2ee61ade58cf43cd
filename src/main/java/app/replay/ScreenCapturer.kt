/*
 * Holds the listener, screenshot handler and masking policy for screen capture; the class declares
 * no behaviour of its own.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import app.masking.MaskingPolicy
import screenshot.ScreenshotHandler

class ScreenCapturer(
    val screenObserver: ImageLifecycleListener,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingPolicy
) {
}
