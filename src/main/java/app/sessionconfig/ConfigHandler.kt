/*
 * Contract for building a flow from server configuration and for handling a recording state
 * together with a privacy config.
 */
package app.sessionconfig

import app.metrics.PrivacyConfig
import settings.ServerConfiguration

interface ConfigHandler {
    fun buildFlow(serverConfiguration: ServerConfiguration)
    suspend fun handle(state: RecordingState, config: PrivacyConfig): Any

}
