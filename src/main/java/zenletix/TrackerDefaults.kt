package zenletix

import session.ConfigState
import session.StateStore

/**
 * What a new TrackerState starts with; null until something sets them.
 */
object TrackerDefaults {
    @JvmField
    @Volatile
    var config: ConfigState? = null

    @JvmField
    @Volatile
    var stateStore: StateStore? = null
}
