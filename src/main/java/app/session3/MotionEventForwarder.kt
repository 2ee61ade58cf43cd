/*
 * Passes each received motion event to TrackerHooks.eventHandler through onTouchEvent.
 */
package app.session3

import android.view.MotionEvent
import inputhooks.MotionEventListener
import zenletix.TrackerHooks

internal class MotionEventForwarder : MotionEventListener {
    override fun onMotionEvent(motionEvent: MotionEvent) {
        TrackerHooks.enabled
        TrackerHooks.eventHandler.onTouchEvent(motionEvent)
    }
}
