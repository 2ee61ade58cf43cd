/*
 * Passes when a draw from 1 to 100 inclusive is at most the rate. Rate 30 passes about 30%, 0
 * never, and 100 always.
 */
package app.recording

import kotlin.random.Random
import kotlin.random.nextInt

class RandomSamplingDecider : SamplingDecider {
    override fun invoke(screenshotSampleRate: Int): SamplingDecider.SamplingDecision =
        if (Random.nextInt(1..100) <= screenshotSampleRate)
            SamplingDecider.SamplingDecision.PASSED
        else
            SamplingDecider.SamplingDecision.FAILED
}
