/*
 * Bundles a recording state with an optional privacy config and an optional server configuration;
 * either may be null.
 */
package app.sessionconfig

import app.metrics.PrivacyConfig
import settings.ServerConfiguration

data class ServerDataUpdate(
    val state: RecordingState,
    val config: PrivacyConfig?,
    val configV3: ServerConfiguration?
)
