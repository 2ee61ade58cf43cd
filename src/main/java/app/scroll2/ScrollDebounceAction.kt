package app.scroll2

import androidx.core.widget.NestedScrollView

/**
 * The debounced end of a scroll: reports the deltas the listener summed since its last report to
 * the tracker's scroll callback, then starts the sums again.
 */
class ScrollDebounceAction(
    private val tracker: ScrollTracker,
    private val view: NestedScrollView,
    private val listener: ScrollTracker.ScrollListener,
) : Runnable {
    override fun run() {
        tracker.onScroll.invoke(view, listener.m_totalDeltaX, listener.m_totalDeltaY)
        listener.m_totalDeltaX = 0
        listener.m_totalDeltaY = 0
    }
}
