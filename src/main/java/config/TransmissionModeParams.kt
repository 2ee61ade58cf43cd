package config

import app.config.TransmissionMode
import app.params.RequestParams

/**
 * The networks the replay may send on, as a save task carries it.
 */
data class TransmissionModeParams(val transmissionMode: TransmissionMode) : RequestParams.ParamsBase()
