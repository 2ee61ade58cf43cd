/*
 * Declares mapping a session state configuration to a recording state.
 */
package app.session2

import app.events.RecordingState
import replay.config.SessionStateConfiguration

interface StateResolver {
    fun resolveState(configuration: SessionStateConfiguration): RecordingState
}
