/*
 * Keeps the listener and stop handler as properties, while the screenshot handler is only a
 * constructor parameter and is not stored.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import handler.SessionStopHandler
import screenshot.ScreenshotHandler

class UiStateTracker(
    val trackingObserver: ImageLifecycleListener,
    val uiState: SessionStopHandler,
    screenshotHandler: ScreenshotHandler
) {
    
}
