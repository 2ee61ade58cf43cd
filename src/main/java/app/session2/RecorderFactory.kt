/*
 * Creates a new key or motion event forwarder on each call, using the app.session3 implementations
 * for the input layer's forwarder factory.
 */
package app.session2

import android.view.Window
import app.input.ForwarderFactory
import inputhooks.KeyEventListener as KeyForwarder
import inputhooks.MotionEventListener as MotionForwarder
import app.session3.KeyEventForwarder
import app.session3.MotionEventForwarder

class RecorderFactory : ForwarderFactory {
    override fun createKeyForwarder(): KeyForwarder = KeyEventForwarder()
    override fun createMotionForwarder(window: Window?): MotionForwarder = MotionEventForwarder()
}
