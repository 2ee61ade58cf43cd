package bridge

import settings.ServerConfiguration

/** Hears server configurations received from outside the agent's own communication. */
interface ServerConfigListener {
    fun onServerConfigurationUpdate(serverConfigurationV3: ServerConfiguration)
}
