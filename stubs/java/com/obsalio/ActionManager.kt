package com.obsalio

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.JsonObject

/* Stand-in for the Obsalio push/CRM SDK core (not in the repository): carries out a push/popup action. The action
   JSON's "at" says what to do: 0 nothing, 1 open the app, 2 open the deeplink "dl", 3 open the URL "url",
   6 show the popup / web widget (content "url" or "html"). */
class ActionManager(
    private val stateManager: StateManager,
    private val requestSender: RequestSender,
    private val logger: ObsalioLogger
) {
    fun performAction(context: Context, action: JsonObject?, isPopup: Boolean = false, callback: (() -> Unit)? = null) {
        val type = action?.get("at")?.asInt ?: 0
        when {
            isPopup || type == ACTION_POPUP -> {
                val intent = ObsalioWebViewPopupActivity.newIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                start(context, intent)
            }
            type == ACTION_OPEN_APP -> openApp(context)
            type == ACTION_DEEPLINK -> openUri(context, action?.get("dl")?.asString)
            type == ACTION_URL -> openUri(context, action?.get("url")?.asString)
        }
        callback?.invoke()
    }

    /** Only an action that needs no screen can be carried out while the app is not running. */
    fun shouldHandleNotificationInBackground(action: JsonObject?): Boolean = (action?.get("at")?.asInt ?: 0) == ACTION_NONE

    fun openApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        start(context, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun isShowWebWidgetAction(pushObject: ObsalioPushObject): Boolean = pushObject.pushAction.get("at")?.asInt == ACTION_POPUP

    fun widgetToPopup(pushObject: ObsalioPushObject): Popup =
        Popup(pushObject.pushId, pushObject.pushInstanceId, pushObject.pushAction, pushObject.popupExpirationTime, false, pushObject.isInstantShow)

    /** Loads the waiting popup's content into the web view, with the JS bridge "Obsalio" and page callbacks. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun handleWebContent(webView: WebView, callback: ObsalioWebViewCallback, listener: WebActionListener?) {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(WebAppInterface(webView.context, requestSender, listener, logger), "Obsalio")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView, url: String) = callback.onPageCommitVisible(view, url)

            override fun onPageFinished(view: WebView, url: String) = callback.onPageLoaded(view, url)

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                callback.shouldOverrideUrlLoading(view, request.url.toString())
        }
        val action = stateManager.popup?.action ?: return
        val url = action.get("url")?.asString
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.loadDataWithBaseURL(null, action.get("html")?.asString ?: "", "text/html", "utf-8", null)
        }
    }

    private fun openUri(context: Context, uri: String?) {
        if (uri.isNullOrEmpty()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.e(e, "No activity for push action $intent")
        }
    }

    companion object {
        const val ACTION_NONE = 0
        const val ACTION_OPEN_APP = 1
        const val ACTION_DEEPLINK = 2
        const val ACTION_URL = 3
        const val ACTION_POPUP = 6
    }
}
