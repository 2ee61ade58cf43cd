package zenletix

import lazy.LazyHolder
import masking.MaskingLevelConfig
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

    /** How much of the screen is masked. */
    var maskingLevel = MaskingLevelConfig.Default
        private set

    fun setMaskingLevelConfig(config: MaskingLevelConfig) {
        maskingLevel = config
    }

    companion object {
        /** The tracker's capture switches (a [TrackerConfig]). */
        @JvmField
        val configHolder = LazyHolder<Any>().apply { value = TrackerConfig() }

        /** What a new session starts. */
        @JvmField
        val moduleStarter = SessionModules()
    }
}
