/*
 * Closed set of recording states: enabled, with a flag for only high-priority events, or disabled.
 */
package app.sessionconfig

sealed class RecordingState {

    data class Enabled(val onlyHighPriorityEvents: Boolean) : RecordingState()

    data object Disabled : RecordingState() {
        override fun toString() = "Disabled"
    }
}
