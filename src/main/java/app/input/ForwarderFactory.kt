package app.input

import android.view.Window
import inputhooks.KeyEventListener
import inputhooks.MotionEventListener

/**
 * Makes the listeners that the agent's window instrumentation hands key and touch events to.
 */
interface ForwarderFactory {
    fun createKeyForwarder(): KeyEventListener
    fun createMotionForwarder(window: Window?): MotionEventListener
}
