package app.session2

import app.params.RequestParams

/**
 * The agent's settings the replay keeps, as the save task carries them.
 */
data class ConfigParams(
    val loggingEnabled: Boolean,
    val certificateValidation: Boolean,
    val appId: String?,
    val beaconUrl: String?,
) : RequestParams.ParamsBase()
