package app.crash2

import session.SessionInfo
import settings.ServerConfiguration

/**
 * What the agent tells the session replay about its RUM sessions: a new session, a new server id or configuration,
 * and a status change of a session. The agent's [Listener] hears the replay parameter that its beacons carry.
 */
interface SessionLifecycle {
    fun startSession(serverConfiguration: ServerConfiguration, sessionInfo: SessionInfo, serverId: Int, crashReporter: Listener)
    fun onServerIdChanged(serverId: Int)
    fun onConfigurationReceived(serverConfiguration: ServerConfiguration)
    fun onStatusChanged(rumSession: SessionInfo, serverConfiguration: ServerConfiguration, listener: Listener)

    interface Listener {
        fun onSrParameterUpdated(srParameter: String)
    }
}
