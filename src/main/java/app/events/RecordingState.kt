/*
 * The recording states of a session, each with a fixed integer code.
 */
package app.events

enum class RecordingState(val state: Int) {
    TRIM_CRASH(0),

    RECORDING(1),

    FULL(2),

    CRASH(3);

    companion object
}
