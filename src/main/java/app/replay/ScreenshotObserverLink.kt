package app.replay

import app.imaging.ImageLifecycleListener
import screenshot.ScreenshotHandler

/**
 * The replay's events observer joined to the tracker's screenshot handler, as the tracking layer builds it when it
 * connects (TrackingConnector). It holds the two.
 */
class ScreenshotObserverLink(
    val observer: ImageLifecycleListener,
    val screenshotHandler: ScreenshotHandler
)
