package zenletix

import android.view.KeyEvent
import android.view.MotionEvent
import app.metadata.MaskedViewRef

/**
 * The event handler while tracking is off: every event is dropped.
 */
class NoOpEventHandler : EventHandler {
    override fun recordView(target: MaskedViewRef?) {
    }

    override fun logScreenViewSessionEvent() {
    }

    override fun onTouchEvent(motionEvent: MotionEvent) {
    }

    override fun onKeyEvent(keyEvent: KeyEvent) {
    }

    override fun captureView(target: MaskedViewRef?, requestId: Int, value: Int) {
    }
}
