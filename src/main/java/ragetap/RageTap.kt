package ragetap

/**
 * Several quick taps on one spot that the agent took for a rage tap: the first and last tap (each a down and an up
 * event with its time in ms) and how many taps it holds.
 */
class RageTap(val firstTap: Tap, val lastTap: Tap, val tapCount: Int) {
    class Tap(val down: TouchPoint, val up: TouchPoint)

    class TouchPoint(val timestamp: Long)
}
