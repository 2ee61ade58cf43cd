package zenletix

import app.replay.LazySessionComponent
import app.session.SettingsSource
import app.session.SessionStopHandler

class TrackerCore(
    eventHandler: EventHandlerImpl,
    callbacks: ViewListenerImpl,
    val lifecycle: SessionStopHandler,
    val activityTracker: LazySessionComponent,
    val settings: SettingsSource,
) {
    val eventHandler: EventHandler = eventHandler
    val callbacks: ViewListenerApi = callbacks

    /**
     * Null until something assigns it; readers must handle the absent case.
     */
    companion object {
        @JvmField
        var instance: TrackerCore? = null
    }
}
