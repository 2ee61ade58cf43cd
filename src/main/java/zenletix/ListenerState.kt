package zenletix

import com.google.zxing.oned.rss.expanded.decoders.n_2

class ListenerState {
    val cfg: Any
    var enabled: Boolean = false

    /**
     * With no arguments the config is a fresh TrackerState and the listener starts disabled.
     */
    constructor() {
        cfg = TrackerState()
    }

    constructor(cfg: n_2, enabled: Boolean) {
        this.enabled = enabled
        this.cfg = cfg
    }
}
