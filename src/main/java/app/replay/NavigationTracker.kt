/*
 * Maps a navigation type to a dated listener call, stamped with the current time: BACK calls
 * onStart, HOME calls onRemove, and RECENTS calls onFinish.
 */
package app.replay

import app.imaging.DateEventListener
import app.imaging.ImageLifecycleListener
import handler.SessionStopHandler
import java.util.Date

class NavigationTracker(
    navigationObserver: ImageLifecycleListener,
    val uiState: SessionStopHandler
) {
    val navigationObserver: DateEventListener = navigationObserver
    
    fun trackNavigation(navigationType: NavigationType) {
        // Nothing is reported when the stop handler holds no view reference.
        val maskedView = uiState.viewRef ?: return
        
        val date = Date()
        
        when (navigationType) {
            NavigationType.BACK -> navigationObserver.onStart(date)
            NavigationType.HOME -> navigationObserver.onRemove(date)
            NavigationType.RECENTS -> navigationObserver.onFinish(date)
        }
    }
    
    enum class NavigationType {
        BACK, HOME, RECENTS
    }
}
