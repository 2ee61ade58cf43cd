package app.scroll

import androidx.core.widget.NestedScrollView
import app.scroll2.ScrollTracker
import app.recording.ReplayLog

object ScrollInterceptor {
    val wrapper = ScrollTracker(ScrollChangeAction())

    // Wraps the listener once so scroll changes are also reported to the tracker.
    fun wrap(listener: NestedScrollView.OnScrollChangeListener?): NestedScrollView.OnScrollChangeListener? {
        var l = listener
        // An l that is already a ScrollTracker.ScrollListener is returned as is, so repeated calls
        // never stack wrappers.
        if (l !is ScrollTracker.ScrollListener) {
            ReplayLog.debug("Intercepting NestedScrollView scroll with listener: $l")
            // A null listener is wrapped too, so scroll changes are reported even when the view
            // had no listener.
            l = wrapper.ScrollListener(l)
        }
        return l
    }
}
