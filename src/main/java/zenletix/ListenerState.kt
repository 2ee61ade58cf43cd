/*
 * Holds a TrackerState as cfg and an enabled flag, false by default.
 */
package zenletix

class ListenerState {
    val cfg: Any
    var enabled: Boolean = false

    constructor() {
        cfg = TrackerState()
    }

    constructor(cfg: TrackerState, enabled: Boolean) {
        this.enabled = enabled
        this.cfg = cfg
    }
}
