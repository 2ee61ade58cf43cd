package zenletix

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.ListAdapter

object TrackerHooks {
    @JvmField
    var eventHandler: EventHandler = NoOpEventHandler()

    @JvmField
    var callbacks: ViewListenerApi = NoOpViewListener()

    @JvmField
    var enabled: Boolean = false

    @JvmField
    val holder = ListenerState()

    /**
     * The hooks hand each view to the listener in place: the no-op one while tracking is off, which
     * still attaches what the app sets.
     */
    @JvmStatic
    fun onWebViewAttached(webView: WebView) {
        callbacks.collectProcessDiagnostics(webView)
    }

    @JvmStatic
    fun onListAdapterSet(listView: AbsListView, adapter: ListAdapter) {
        callbacks.onSetAdapter(listView, adapter)
    }

    @JvmStatic
    fun onWebViewClientSet(webView: WebView, client: WebViewClient?) {
        callbacks.process(webView, client)
    }
}
