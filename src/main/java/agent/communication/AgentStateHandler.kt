/*
 * Applies recording state and server configuration from the agent to the shared LegacyAgent
 * singleton. handle stores the state, derives the UEM flag, then hands the state to the state
 * holder and the privacy config to the metrics source. buildFlow applies a server configuration
 * and, if the agent was awaiting one, reports the connection as connected.
 */
package agent.communication

import app.crash2.ConfigurationHolder
import app.crash2.LegacyAgent
import app.metrics.ConfigProvider
import app.metrics.MetricsSource
import app.metrics.PrivacyConfig
import app.sessionconfig.ConfigHandler
import app.sessionconfig.RecordingState
import bridge.AgentConnector
import com.google.gson.internal.d_2
import logging.Logger
import session.SessionInfo
import settings.ServerConfiguration
import state.DefaultStateHolder
import state.StateHolder

class AgentStateHandler(
    connector: d_2,
    stateStore: ConfigProvider,
    stateListener: DefaultStateHolder
) : ConfigHandler {

    val connector: AgentConnector = connector
    val stateStore: MetricsSource = stateStore
    val stateListener: StateHolder = stateListener

    override suspend fun handle(state: RecordingState, config: PrivacyConfig) {
        val agent = LegacyAgent.instance
        agent.agentState = state
        val serverConfiguration = ConfigurationHolder.instance.serverConfiguration
        // UEM is active only when the state is Active and the current server configuration has
        // capture equal to 1; for example, Active with capture 0 gives false.
        agent.uemActive.set(state is RecordingState.Active && serverConfiguration.capture == 1)
        Logger.log("dtxLegacyCommunication", "applied AgentState: $state mUemActive: ${agent.uemActive.get()}")

        //Send state to mobile agent state handler
        stateListener.setState(state)
        stateStore.update(config)
    }

    override fun buildFlow(config: ServerConfiguration) {
        val agent = LegacyAgent.instance
        agent.applyServerConfiguration(SessionInfo.current(), config, false)
        // The listener is told only when a configuration was awaited and both a connection and a
        // listener are present.
        if (agent.awaitingConfig && agent.connection != null && agent.connectionListener != null) {
            Logger.log(
                "dtxLegacyCommunication",
                "config received from OneAgent, notify connection state: connected == true, restartTimer == false"
            )
            agent.connectionListener?.notifyConnectionState(true)
        }
        // This is cleared even when no listener was notified, so a later configuration does not
        // trigger the notification again.
        agent.awaitingConfig = false
    }
}
