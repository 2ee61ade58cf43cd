package time

import app.recording.TimeSource

/**
 * The device's wall clock.
 */
class DefaultTimeSource : TimeSource {
    override fun currentTime(): Long = System.currentTimeMillis()
}
