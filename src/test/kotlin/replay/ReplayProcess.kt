package replay

import app.injection.Injector
import app.session2.ReplayConnectivityObserver
import component.AppComponent
import zenletix.NoOpEventHandler
import zenletix.NoOpViewListener
import zenletix.TrackerCore
import zenletix.TrackerHooks

/** What the replay SDK keeps in a process: the replay tests drop it, so that no test inherits another's. */
object ReplayProcess {
    /** No replay graph, no tracker, tracking off and the connectivity observer not registered, as at a process start. */
    fun reset() {
        Injector.instance = null
        AppComponent.instance = null
        TrackerHooks.enabled = false
        TrackerHooks.eventHandler = NoOpEventHandler()
        TrackerHooks.callbacks = NoOpViewListener()
        TrackerCore.instance = null
        ReplayConnectivityObserver.registered.set(false)
    }
}
