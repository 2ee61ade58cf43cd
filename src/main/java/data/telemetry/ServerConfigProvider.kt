package data.telemetry

import app.config.ServerSettings

/**
 * The settings the server sent, as the configuration holds them (ServerConfigSaver writes them);
 * the scheduler's purge hands it on and reads none of them.
 */
class ServerConfigProvider(private val settings: ServerSettings)
