/*
 * Bundles the parts TrackerHooks.init builds. The event handler and listener are exposed only
 * through their interfaces. instance is a shared static, set on init.
 */
package zenletix

import app.replay.LazySessionComponent
import handler.SessionStopHandler
import screenshot.CaptureComponent

internal class TrackerCore(
    eventHandler: EventHandlerImpl,
    callbacks: ViewListenerImpl,
    val lifecycle: SessionStopHandler,
    val activityTracker: LazySessionComponent,
    val settings: CaptureComponent,
) {
    val eventHandler: EventHandler = eventHandler
    val callbacks: ViewListenerApi = callbacks

    companion object {
        @JvmField
        var instance: TrackerCore? = null
    }
}
