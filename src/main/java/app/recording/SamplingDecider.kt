/*
 * A sampling callback with three outcomes; RandomSamplingDecider returns only PASSED or FAILED.
 */
package app.recording

fun interface SamplingDecider {
    fun invoke(screenshotSampleRate: Int): SamplingDecision

    enum class SamplingDecision {
        PENDING,
        PASSED,
        FAILED
    }
}
