/*
 * Holds a session's opt-in flags, capture and crash switches, traffic control percentage and
 * sampling decision as one immutable value. The nested builder collects the same fields as mutable
 * module-internal properties, starting at false, zero and PENDING. It keeps the random sampling
 * decider it was given, typed as the general SamplingDecider.
 */
package replay.config

import app.recording.RandomSamplingDecider
import app.recording.SamplingDecider

data class SessionStateConfiguration internal constructor(
    val crashReportingOptIn: Boolean,
    val trimCrashOptIn: Boolean,
    val screenRecordOptIn: Boolean,
    val fullSessionConfigReceived: Boolean,
    val capture: Boolean,
    val crashEnabled: Boolean,
    val trafficControlPercentage: Int,
    val diceResult: SamplingDecider.SamplingDecision
) {
    class SessionStateBuilder internal constructor(randomSamplingDecider: RandomSamplingDecider) {
        internal var crashReportingOptIn = false
        internal var trimCrashOptIn = false
        internal var screenRecordOptIn = false
        internal var fullSessionConfigReceived = false
        internal var capture = false
        internal var crashEnabled = false
        internal var trafficControlPercentage = 0
        /**
         * This is the only public builder member. diceResult stays PENDING until it is set
         * explicitly.
         */
        val samplingDecider: SamplingDecider = randomSamplingDecider
        internal var diceResult = SamplingDecider.SamplingDecision.PENDING

    }
}
