/*
 * Record grouping a recording state, privacy config and server configuration, compared by content.
 */
package communication

import app.metrics.PrivacyConfig
import app.sessionconfig.RecordingState
import settings.ServerConfiguration

internal data class LocalServerData(
    val state: RecordingState,
    val config: PrivacyConfig,
    val configV3: ServerConfiguration
)
