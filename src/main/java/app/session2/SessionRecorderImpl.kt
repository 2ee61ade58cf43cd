/*
 * Runs start, record and stop callbacks through a small state machine: start moves PENDING_START
 * to STARTED, startRecording moves STARTED or STOPPED to RECORDING, and stop moves RECORDING to
 * STOPPED. Calls made in any other state do nothing.
 */
package app.session2

import android.app.Application
import app.config.ConfigurationWrapper

class SessionRecorderImpl(
    val onStart: (Application, ConfigurationWrapper) -> Unit,
    val onRecord: () -> Unit,
    val onStop: (Boolean) -> Unit
) : SessionRecorder {
    @Volatile
    var state = RecorderState.PENDING_START

    @Synchronized
    override fun start(application: Application, config: ConfigurationWrapper) {
        if (state == RecorderState.PENDING_START) {
            // The state changes only after the callback returns, so if the callback throws, the
            // state stays as it was and a later call tries again.
            onStart.invoke(application, config)
            state = RecorderState.STARTED
        }
    }

    @Synchronized
    override fun startRecording() {
        if (state == RecorderState.STARTED || state == RecorderState.STOPPED) {
            onRecord.invoke()
            state = RecorderState.RECORDING
        }
    }

    @Synchronized
    override fun isRecording(): Boolean {
        return state == RecorderState.RECORDING
    }

    @Synchronized
    override fun isStarted(): Boolean {
        // This stays true after stopping, since only PENDING_START counts as not started.
        return state != RecorderState.PENDING_START
    }

    @Synchronized
    override fun stop(isCrash: Boolean) {
        if (state == RecorderState.RECORDING) {
            onStop.invoke(isCrash)
            state = RecorderState.STOPPED
        }
    }

    enum class RecorderState {
        PENDING_START,
        STARTED,
        RECORDING,
        STOPPED
    }
}
