package zenletix

import session.ConfigState
import session.StateStore

class TrackerState {
    /**
     * Defaults are read once, when the state is created; later changes to TrackerDefaults are not
     * picked up.
     */
    var configRef: ConfigState? = TrackerDefaults.config
    val stateStoreRef: StateStore? = TrackerDefaults.stateStore
    var initialized = false
    var enabled = false
}
