package inputhooks

import android.view.KeyEvent

/**
 * Hears the key events of a window the agent instruments.
 */
interface KeyEventListener {
    fun onKeyEvent(keyEvent: KeyEvent)
}
