/*
 * Declares the session lifecycle: resolving a recording state, matching a RUM session against the
 * stored visit, changing or starting visits, saving server settings, and building a notification
 * from server and privacy settings that is handed back through a callback.
 */
package app.session2

import app.events.RecordingState
import session.SessionInfo
import replay.config.ReplayServerConfig
import replay.config.SessionStateConfiguration
import settings.ServerConfiguration

interface SessionManager {
    fun determineSessionState(
        configuration: SessionStateConfiguration
    ): RecordingState

    fun isCurrentSession(rumSession: SessionInfo): Boolean

    fun setSessionState(sessionState: RecordingState)

    fun updateSessionId(
        sessionId: Long,
        visitIndex: Int,
        suffix: Int?
    )

    fun startNewSession(
        sessionId: Long,
        visitIndex: Int,
        suffix: Int?
    )

    fun updateConfig(config: ReplayServerConfig)

    fun saveServerId(serverId: Int)

    fun sendNotification(
        notificationType: NotificationTextProvider.NotificationType,
        serverConfiguration: ServerConfiguration,
        rumSession: SessionInfo,
        callback: (SessionStateConfiguration, String) -> Unit
    )
}
