/*
 * Passes server configuration and server ID updates received from outside straight to an
 * AgentCommunication sink; only the ID update is logged, and only after it has been forwarded.
 */
package agent.communication

import bridge.ServerConfigListener
import communication.AgentCommunication
import logging.Logger
import settings.ServerConfiguration

/**
 * Forwards externally received server configuration and server ID updates.
 */
class ServerConfigForwarder(sink: AgentCommunication) : ServerConfigListener {

    val sink: AgentCommunication = sink

    override fun onServerConfigurationUpdate(serverConfigurationV3: ServerConfiguration) {
        sink.updateServerConfiguration(serverConfigurationV3)
    }

    fun onServerIdUpdate(serverId: Int) {
        sink.updateServerId(serverId)
        Logger.log("dtxCommunication", "received external server id update to: $serverId")
    }
}
