package app.listeners

import android.view.MotionEvent

/**
 * A touch event on its way to the gesture tracker.
 */
class EventWrapper(val event: MotionEvent)
