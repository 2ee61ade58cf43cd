/*
 * Stores the listener, screenshot handler and masking policy it is given; the class declares no
 * methods.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import app.masking.MaskingPolicy
import screenshot.ScreenshotHandler

class SessionObservers(
    val observer: ImageLifecycleListener,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingPolicy
) {
}
