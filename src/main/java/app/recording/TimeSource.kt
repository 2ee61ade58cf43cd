package app.recording

/**
 * The replay's clock, in epoch milliseconds.
 */
interface TimeSource {
    fun currentTime(): Long
}
