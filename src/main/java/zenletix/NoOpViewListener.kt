/*
 * The listener used while tracking is off. It records nothing, but where the app sets a checkbox
 * listener, scroll listener or web view client, it still attaches it, so the app behaves as
 * without tracking. The fragment animation methods return null, and the adapter, session-end and
 * diagnostics hooks do nothing.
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
import app.callbacks.ClientCallback
import app.listeners.EventUtils
import android.widget.CompoundButton

class NoOpViewListener : ViewListenerApi {
    override fun onSetAdapter(view: AbsListView, adapter: Adapter) {
    }

    override fun handleEvent(checkBox: CheckBox?, listener: CompoundButton.OnCheckedChangeListener?) {
        checkBox?.setOnCheckedChangeListener(listener)
    }

    override fun handleSessionEnd(view: View, fragment: Any) {
    }

    override fun process(webView: WebView, client: WebViewClient?) {
        // The client is attached through EventUtils rather than directly, with a ClientCallback
        // built from 2.
        EventUtils.attachClient(webView, client, ClientCallback(2))
    }

    override fun complete(
        fragment: Any,
        requestId: Int,
        isEnter: Boolean,
        result: Int,
        context: Context?,
    ): Animation? = null

    override fun updatePageChanged(listView: ListView?, listener: AbsListView.OnScrollListener?) {
        listView?.setOnScrollListener(listener)
    }

    override fun get(
        fragment: Any,
        requestId: Int,
        isEnter: Boolean,
        result: Int,
        context: Context?,
    ): Animator? = null

    override fun collectProcessDiagnostics(webView: WebView) {
    }
}
