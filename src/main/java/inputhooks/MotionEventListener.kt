package inputhooks

import android.view.MotionEvent

/**
 * Hears the touch events of a window the agent instruments.
 */
interface MotionEventListener {
    fun onMotionEvent(motionEvent: MotionEvent)
}
