/*
 * Wraps a list view's scroll listener in a DelegatingScrollListener. That listener reports each
 * return to the idle scroll state through onScrollIdle, then forwards every callback to the
 * wrapped listener. The listener passed in is recorded in an ObserverList keyed by list view.
 */
package app.view.interception

import android.view.View
import android.widget.AbsListView
import app.recording.ReplayLog
import app.ui2.ObserverList

internal class ScrollListenerInterceptor(onScrollIdle: ScrollEventHandler) {

    internal val onScrollIdle: (View, Int, Int) -> Unit = onScrollIdle

    private val listenerStore = ObserverList<AbsListView, AbsListView.OnScrollListener?>()

    fun setScrollListener(listView: AbsListView?, listener: AbsListView.OnScrollListener?, addListenerIfNoExists: Boolean) {
        ReplayLog.debug("Intercepting list view: $listView with original listener: $listener")
        val listenerStore = this.listenerStore
        // A view is rewrapped when a real listener is supplied or when the caller asks for it.
        // With neither, the view is wrapped only if it is not yet recorded; for example,
        // ViewTreeInterceptor's call with null and false wraps each list once.
        if (listener != null || addListenerIfNoExists || !listenerStore.entries.containsKey(listView!!)) {
            listView!!.setOnScrollListener(DelegatingScrollListener(listener))
            listenerStore.store(listView, listener)
        }
    }

    internal inner class DelegatingScrollListener(private val delegate: AbsListView.OnScrollListener?) :
        AbsListView.OnScrollListener {

        /**
         * This starts at idle, so a first callback that is already idle produces no report.
         */
        private var lastScrollState: Int = 0

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            val onScrollListener: AbsListView.OnScrollListener? = this.delegate
            onScrollListener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            // Idle is state 0. A report fires only on the change into idle, with zero offsets; for
            // example, states 1, 2, 0, 0 give a single report.
            if (lastScrollState != scrollState && scrollState == 0) {
                onScrollIdle(view, 0, 0)
            }
            lastScrollState = scrollState

            val onScrollListener: AbsListView.OnScrollListener? = this.delegate
            onScrollListener?.onScrollStateChanged(view, scrollState)
        }
    }
}
