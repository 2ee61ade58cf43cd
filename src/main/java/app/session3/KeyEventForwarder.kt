/*
 * Passes each received key event straight to TrackerHooks.eventHandler.onKeyEvent.
 */
package app.session3

import android.view.KeyEvent
import inputhooks.KeyEventListener
import zenletix.TrackerHooks

internal class KeyEventForwarder : KeyEventListener {
    override fun onKeyEvent(keyEvent: KeyEvent) {
        TrackerHooks.enabled
        TrackerHooks.eventHandler.onKeyEvent(keyEvent)
    }
}
