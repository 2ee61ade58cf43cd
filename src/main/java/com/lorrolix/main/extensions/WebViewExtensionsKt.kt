/*
 * Prepares WebViews that show HTML supplied by the app and pass every link the user follows to
 * another activity through an ACTION_VIEW intent. manageSettings enables JavaScript, DOM storage
 * and a platform user agent. openWebView shows content with images and the cache turned off, wraps
 * it in link-colour styling, and reports each link click to analytics before leaving.
 */
@file:JvmName("WebViewExtensionsKt")

package com.lorrolix.main.extensions

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorrolix.main.Platform
import com.lorrolix.main.getUserAgentString
import com.lorrolix.main.util.analytics.AnalyticsSender

fun WebView.manageSettings(html: String?, showZoomControls: Boolean = false, platform: Platform) {

    settings.apply {
        loadWithOverviewMode = true
        // Inside settings.apply this call resolves to the WebView itself, which makes its
        // background transparent.
        setBackgroundColor(Color.TRANSPARENT)
        useWideViewPort = true
        javaScriptEnabled = true
        domStorageEnabled = true
        setSupportMultipleWindows(true)
        builtInZoomControls = showZoomControls
        displayZoomControls = false
        userAgentString = platform.getUserAgentString()
    }

    webViewClient = object: WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

            val url = request.url.toString()
            this@manageSettings.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            // Returning true stops the WebView from loading the URL itself after the intent is
            // started.
            return true
        }
    }

    this.webChromeClient = WebChromeClient()

    // Content loads only when html is non-null, and only after both clients are set.
    html?.let {
        loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
    }
}

fun WebView.openWebView(
    html: String?,
    textZoom: Int? = null,
    categoryTitle: String? = null,
    privilegeName: String? = null,
    analyticsSender: AnalyticsSender? = null,
    userId: String? = null
) {

    val webSettings = settings
    webSettings.run {
        cacheMode = WebSettings.LOAD_NO_CACHE
        blockNetworkImage = true
        loadsImagesAutomatically = false
        setNeedInitialFocus(false)
        // A null textZoom keeps the current default font size.
        defaultFontSize = textZoom ?: defaultFontSize
    }

    setBackgroundColor(Color.TRANSPARENT)

    webViewClient = object: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

            val url = request.url.toString()
            // Tracking runs before the intent is launched and is skipped when no sender is given.
            analyticsSender?.trackBackLinkClickEvent(userId, url, privilegeName, categoryTitle)
            this@openWebView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
    }

    // Normal, visited and active links all get the same colour, so they stand out against the
    // white text.
    val htmlWithClickableLinks = """<font color='white'><body link="#007AFF" vlink="#007AFF" alink="#007AFF">$html"""
    loadDataWithBaseURL(null, htmlWithClickableLinks, "text/html", "UTF-8", null)
}
