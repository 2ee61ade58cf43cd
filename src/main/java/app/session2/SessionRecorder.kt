package app.session2

import android.app.Application
import app.config.ConfigurationWrapper

/**
 * Lifecycle of one recorder: start once, then record and stop.
 */
interface SessionRecorder {
    fun start(application: Application, config: ConfigurationWrapper)
    fun startRecording()
    fun isRecording(): Boolean
    fun isStarted(): Boolean
    fun stop(isCrash: Boolean)
}
