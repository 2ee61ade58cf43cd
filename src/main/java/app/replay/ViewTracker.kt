/*
 * Holds an activity flag and a set of pending string and number pairs, with the listener and stop
 * handler.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import handler.SessionStopHandler

class ViewTracker(
    val trackingObserver: ImageLifecycleListener,
    val uiState: SessionStopHandler
) {
    var active = false
    val emptyValue = Unit
    /**
     * Because this is a HashSet, an identical pair added twice is kept only once.
     */
    val pendingEvents = HashSet<Pair<String, Int>>()
    
}
