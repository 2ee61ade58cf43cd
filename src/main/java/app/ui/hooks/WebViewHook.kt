/*
 * Declares hooks for attaching to a WebView and setting its client.
 */
package app.ui.hooks

import android.webkit.WebView
import android.webkit.WebViewClient

interface WebViewHook {
    fun attachWebView(view: WebView)
    fun setWebViewClient(view: WebView,  client: WebViewClient?)
}
