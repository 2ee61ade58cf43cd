/*
 * Listener interface that TrackerHooks calls. It holds NoOpViewListener until init swaps in
 * ViewListenerImpl, which forwards to the interceptor registry.
 */
package zenletix

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.Adapter
import android.widget.CheckBox
import android.widget.ListView
import android.widget.CompoundButton

/**
 * Hooks for list, checkbox, fragment and web view callbacks.
 */
interface ViewListenerApi {
    fun onSetAdapter(view: AbsListView, adapter: Adapter)

    fun handleEvent(checkBox: CheckBox?, listener: CompoundButton.OnCheckedChangeListener?)

    fun handleSessionEnd(view: View, fragment: Any)

    fun process(webView: WebView, client: WebViewClient?)

    /**
     * Fragment animation hook. It returns an Animation, or null for none.
     */
    fun complete(
        fragment: Any,
        requestId: Int,
        isEnter: Boolean,
        result: Int,
        context: Context?,
    ): Animation?

    fun updatePageChanged(listView: ListView?, listener: AbsListView.OnScrollListener?)

    /**
     * Same as complete, but returns an Animator. Both shown implementations ignore requestId.
     */
    fun get(
        fragment: Any,
        requestId: Int,
        isEnter: Boolean,
        result: Int,
        context: Context?,
    ): Animator?

    fun collectProcessDiagnostics(webView: WebView)
}
