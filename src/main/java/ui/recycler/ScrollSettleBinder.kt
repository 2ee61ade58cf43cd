/*
 * Reports how far a RecyclerView scrolled in total once it comes to rest. The listener adds up
 * each dx and dy from onScrolled. When the scroll state changes into idle, it passes the sums to
 * onSettled and then sets them back to zero.
 */
package ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.viewevents.ViewEventHandler
import app.ui2.ObserverList

class ScrollSettleBinder(onSettled: ViewEventHandler) {
    val onSettled: (View, Int, Int) -> Unit = onSettled
    val scrollListeners = ObserverList<RecyclerView, RecyclerView.OnScrollListener>()

    inner class ScrollSettleListener : RecyclerView.OnScrollListener() {
        // Starts idle, so a first report of the idle state does not fire onSettled.
        var lastState = RecyclerView.SCROLL_STATE_IDLE
        var accumulatedDx = 0
        var accumulatedDy = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // For example, the state goes dragging, then settling, then idle, with scrolls of dy
            // 10 and 15 in between: onSettled gets dx 0 and dy 25 once. A repeated idle report is
            // ignored.
            if (lastState != newState && newState == RecyclerView.SCROLL_STATE_IDLE) {
                onSettled.invoke(recyclerView, accumulatedDx, accumulatedDy)
                accumulatedDx = 0
                accumulatedDy = 0
            }

            lastState = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            accumulatedDx += dx
            accumulatedDy += dy
        }
    }
}
