package logging

import app.recording.ReplayLog

/**
 * Writes the replay encoders' messages to the console while the replay log is on.
 */
class ConsoleLogger {
    fun log(message: String) {
        if (ReplayLog.enabled) ReplayLog.debug(message)
    }
}
