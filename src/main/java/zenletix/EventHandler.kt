package zenletix

import android.view.KeyEvent
import android.view.MotionEvent
import app.metadata.MaskedViewRef

/**
 * Receives view, touch, key and session start events.
 */
interface EventHandler {
    fun recordView(target: MaskedViewRef?)
    fun logScreenViewSessionEvent()
    fun onTouchEvent(motionEvent: MotionEvent)
    fun onKeyEvent(keyEvent: KeyEvent)
    /**
     * requestId and value are forwarded unchanged to the screenshotter.
     */
    fun captureView(target: MaskedViewRef?, requestId: Int, value: Int)
}
