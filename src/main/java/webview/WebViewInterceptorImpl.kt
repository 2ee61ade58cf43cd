package webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.hooks.WebViewHook
import app.view.interception.InputEventHandler

/**
 * Reports each page a web view loads, with its url, through a client that wraps the app's own.
 */
internal class WebViewInterceptorImpl(onPageLoaded: InputEventHandler) : WebViewHook {
    private val onPageLoaded: (View, String) -> Unit = onPageLoaded

    /** Wraps the client the view has now, unless it is wrapped already. */
    override fun attachWebView(view: WebView) {
        val client = view.webViewClient
        if (client !is PageClient) view.webViewClient = PageClient(client)
    }

    override fun setWebViewClient(view: WebView, client: WebViewClient?) {
        view.webViewClient = PageClient(client)
    }

    /** Calls the app's client for every callback it gets; a finished page is reported first. */
    private inner class PageClient(private val delegate: WebViewClient?) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            delegate?.shouldOverrideUrlLoading(view, request) ?: false

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            delegate?.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            if (url != null) onPageLoaded(view, url)
            delegate?.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            delegate?.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            delegate?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
        }
    }
}
