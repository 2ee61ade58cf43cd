package app.session3

import app.crash2.CrashReporter
import app.events.RecordingState
import com.google.gson.internal.c_2
import replay.config.SessionStateConfiguration
import session.SessionInfo
import settings.ServerConfiguration

/**
 * Handles session status change notifications for the given RUM session.
 */
internal class SessionStateUpdater(
    private val listener: CrashReporter,
    private val rumSession: SessionInfo,
    private val controller: SessionController,
    private val serverConfig: ServerConfiguration
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a SessionStateConfiguration and p2 a String, otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val stateConfig = p1 as SessionStateConfiguration
        val srParameter = p2 as String

        // The listener and session are updated even when the session is no longer current.
        listener.onSrParameterUpdated(srParameter)
        rumSession.srParameter = srParameter

        with(controller) {
            // Check if we are still on the same session
            if (sessionHandler.isCurrentSession(rumSession)) {
                applyConfiguration(serverConfig)

                val newState = sessionHandler.determineSessionState(stateConfig)
                val isRumActive = serverConfig.replayState == 1 && rumSession.isRumActive()
                // This is true only while recording is on and the new state is something other
                // than RECORDING.
                val isStillActive = (lifecycleHandler.isRecording() && newState != RecordingState.RECORDING)

                // The session is kept only when replay state is 1, RUM is active and the condition
                // above holds; otherwise recording stops.
                if (isRumActive && isStillActive) {
                    sessionHandler.setSessionState(newState)
                } else {
                    c_2.o0("Session has to be stopped! rumActive=${rumSession.isRumActive()}, " +
                        "recording=${lifecycleHandler.isRecording()}, newState=$newState")

                    // Clear references
                    currentSession = null
                    // The current session was cleared just before this, so a later startSession
                    // treats the next session as new.
                    lifecycleHandler.stopRecording(true)
                }
            }
        }
        return Unit
    }
}
