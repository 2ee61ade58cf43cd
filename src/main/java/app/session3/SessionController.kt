package app.session3

import app.crash2.CrashReporter
import app.crash2.SessionLifecycle
import app.session2.SessionManager
import app.session2.SessionManagerImpl
import app.session2.SessionNotification
import app.session2.SessionRecorder
import app.session2.SessionRecorderImpl
import com.google.gson.internal.c_2
import replay.config.ReplayServerConfig
import replay.config.PriteRelFlags
import session.SessionInfo
import settings.ServerConfiguration

/**
 * Used to start/stop session, subscribe for session config updates and notify
 * [SessionManager] on any configuration changes.
 */
class SessionController(lifecycleHandler: SessionRecorderImpl, configHandler: SessionManagerImpl) : SessionLifecycle {
    val lifecycleHandler: SessionRecorder = lifecycleHandler
    val sessionHandler: SessionManager = configHandler

    var currentSession: CurrentSession? = null

    /**
     * The sequence number is always 0 here, so an existing session is re-registered only when its
     * stored number differed.
     */
    override fun startSession(serverConfiguration: ServerConfiguration, sessionInfo: SessionInfo, serverId: Int, crashReporter: CrashReporter) {
        val type = SessionNotification.Type.NEW_SESSION
        val sequenceNumber = 0
        val listener = DelegatingFunction(0, crashReporter, sessionInfo)

        // The notification is sent before the current session is replaced.
        sessionHandler.sendNotification(type, serverConfiguration, sessionInfo, listener)

        // Capture the previous identity before it is overwritten, to decide below whether this is
        // the same session.
        val previousVisitorId = currentSession?.visitorId
        val previousSessionId = currentSession?.sessionId
        val previousSequenceNumber = currentSession?.sequenceNumber

        val optIns = sessionInfo.privacy.replayOptIns
        val crashReplayOptIn = optIns.crashReplayOptIn

        // Set session references
        currentSession = CurrentSession(
            visitorId = sessionInfo.visitorId,
            sessionId = sessionInfo.sessionId,
            sequenceNumber = sequenceNumber,
            serverId = serverId,
            crashReplayOptIn = crashReplayOptIn
        )

        val screenRecordOptIn = optIns.screenRecordOptIn

        // A null screen record opt-in falls back to the crash replay opt-in.
        if (!lifecycleHandler.isStarted() || !(screenRecordOptIn ?: crashReplayOptIn)) {
            c_2.o0("Session can´t be created! crashReplayOptin = $crashReplayOptIn, screenRecordOptin = $screenRecordOptIn")

            lifecycleHandler.stopRecording(false)
        } else {
            c_2.o0("New session started: visitorId=${sessionInfo.visitorId}, sessionId=${sessionInfo.sessionId}, sequenceNumber=$sequenceNumber, serverId=$serverId")

            lifecycleHandler.startRecording()

            // Start new session if it is not known yet
            if (previousVisitorId == sessionInfo.visitorId && previousSessionId == sessionInfo.sessionId) {
                if (previousSequenceNumber != sequenceNumber) {
                    sessionHandler.updateSessionId(sessionInfo.visitorId, sessionInfo.sessionId, sequenceNumber)
                }
            } else {
                sessionHandler.startNewSession(sessionInfo.visitorId, sessionInfo.sessionId, sequenceNumber)
            }

            // The server id is saved only when recording started.
            sessionHandler.saveServerId(serverId)
        }
    }

    /**
     * Ignored until the recorder has started.
     */
    override fun onServerIdChanged(serverId: Int) {
        if (!lifecycleHandler.isStarted()) {
            return
        }

        c_2.o0("Server id changed: $serverId")

        sessionHandler.saveServerId(serverId)
    }

    /**
     * Ignored until the recorder has started; the configuration is not kept for later.
     */
    override fun onConfigurationReceived(serverConfiguration: ServerConfiguration) {
        if (!lifecycleHandler.isStarted()) {
            return
        }

        c_2.o0("New configuration received: $serverConfiguration")

        applyConfiguration(serverConfiguration)
    }

    override fun onStatusChanged(rumSession: SessionInfo, serverConfiguration: ServerConfiguration, listener: CrashReporter) {
        val type = SessionNotification.Type.STATUS_CHANGED
        val listener = SessionStateUpdater(listener, rumSession, this, serverConfiguration)

        sessionHandler.sendNotification(type, serverConfiguration, rumSession, listener)
    }

    /**
     * Maps the server configuration onto a ReplayServerConfig and passes it to the session
     * manager.
     */
    fun applyConfiguration(config: ServerConfiguration) {
        val serverFlags = config.replayFlags

        val newConfig = ReplayServerConfig(
            config.replayVersion,
            serverFlags.recordingMode,
            config.applicationId,
            serverFlags.retention,
            PriteRelFlags(serverFlags.priteRel),
            serverFlags.masking,
            serverFlags.uploadPolicy
        )

        sessionHandler.updateConfig(newConfig)
    }

    /**
     * Stores information about the current session.
     */
    data class CurrentSession(
        val visitorId: Long,
        val sessionId: Int,
        val sequenceNumber: Int?,
        val serverId: Int,
        val crashReplayOptIn: Boolean
    )
}
