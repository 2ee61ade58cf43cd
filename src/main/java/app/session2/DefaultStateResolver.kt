/*
 * Maps the consent and feature flags of a session configuration to one recording state, testing
 * the branches in order so that the first match wins.
 */
package app.session2

import app.events.RecordingState
import app.recording.SamplingDecider
import replay.config.SessionStateConfiguration

class DefaultStateResolver : StateResolver {
    override fun resolveState(configuration: SessionStateConfiguration): RecordingState {
        return with(configuration) {
            if (!screenRecordOptIn && !trimCrashOptIn) {
                RecordingState.RECORDING
            } else if (screenRecordOptIn && diceResult == SamplingDecider.SamplingDecision.PASSED) {
                RecordingState.FULL
            } else if ((crashEnabled || capture) && crashReportingOptIn) {
                if (screenRecordOptIn && crashEnabled) {
                    RecordingState.CRASH
                } else {
                    RecordingState.TRIM_CRASH
                }
            } else {
                RecordingState.RECORDING
            }
        }
    }
}
