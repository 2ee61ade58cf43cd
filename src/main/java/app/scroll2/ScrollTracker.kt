/*
 * Wraps a NestedScrollView scroll listener so each event adds its scroll deltas to running totals
 * and posts a debounced action referring to the tracker, the view and this listener. The wrapped
 * listener still receives every event unchanged.
 */
package app.scroll2

import android.view.View
import androidx.core.widget.NestedScrollView
import app.scroll.ScrollChangeAction
import debounce.Debouncer

class ScrollTracker(onScroll: ScrollChangeAction) {
    /**
     * Holds the given ScrollChangeAction under the function type (View, Int, Int) -> Unit.
     */
    val onScroll: (View, Int, Int) -> Unit = onScroll

    inner class ScrollListener(private val delegate: NestedScrollView.OnScrollChangeListener?) :
        NestedScrollView.OnScrollChangeListener {
        internal var m_totalDeltaX = 0
        internal var m_totalDeltaY = 0

        private val m_debouncer = Debouncer()
        override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Totals are never reset here; for example, scrolling y from 100 to 160 adds 60, then
            // back to 130 adds -30, giving 30.
            m_totalDeltaX += scrollX - oldScrollX
            m_totalDeltaY += scrollY - oldScrollY
            m_debouncer.post(ScrollDebounceAction(this@ScrollTracker, v, this))
            // Called after posting, and skipped when no delegate was given.
            delegate?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }
}
