package app.recording

import kotlin.random.Random

class RandomSamplingDecider : SamplingDecider {
    override fun invoke(screenshotSampleRate: Int): SamplingDecider.SamplingDecision =
        if (Random.nextInt(1..100) <= screenshotSampleRate)
            SamplingDecider.SamplingDecision.PASSED
        else
            SamplingDecider.SamplingDecision.FAILED
}
