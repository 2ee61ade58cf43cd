/*
 * Bridges a web widget's JavaScript to native actions. The page calls executeNativeByEvent with a
 * JSON string, and its eventType picks the action: close the widget, open the store page, open a
 * deeplink or a URL, or handle the background location prompt. When app_manage is true and
 * Obsalio.nmWebWidgetCallbacks is set, deeplinks and URLs go to those callbacks instead of an
 * Intent. Exceptions do not leave executeNativeByEvent; they are logged and sent through
 * requestSender. In the code shown, the listener is only ever told "close".
 */
package com.obsalio

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage

import org.json.JSONObject

class WebAppInterface(
    var mContext: Context,
    var requestSender: RequestSender,
    var listener: WebActionListener?,
    var logger: ObsalioLogger) {


    /**
     * Deletes all WebView storage and every cookie, then flushes the cookie store before telling
     * the listener to close. The background location prompt also ends here.
     */
    private fun closeWebview() {
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        listener?.onActionTriggered("close")
    }

    /**
     * Opens the app's own store listing through a market URI. NEW_TASK is set because mContext may
     * not be an Activity. Nothing happens if no provider component is set or the package name is
     * empty. If no app handles the market URI, a second Intent is built from the package name
     * followed by the provider's marketUrl. A failure there reaches the catch in
     * executeNativeByEvent.
     */
    private fun executeForceUpdate() {
        val nmProviderComponent = Obsalio.nmProviderComponent
        if(nmProviderComponent == null) {
            logger.e("Obsalio Provider component not found!! Force update will failed. Reason :: unable to find provider")
            return
        }

        val appPackageName = mContext.packageName
        if(appPackageName.isNullOrEmpty()) {
            return
        }
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appPackageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val marketUrl = Obsalio.nmProviderComponent!!.marketUrl
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(appPackageName + marketUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent)
        }
    }

    /**
     * Starts whichever app is registered for the link's scheme. CLEAR_TOP brings an existing copy
     * of the target to the top instead of stacking another. A failure is sent as a webWidget log
     * event and is not rethrown.
     */
    private fun openDeeplink(deeplink: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent)
        } catch (e: Exception) {
            requestSender.logEvent(ObsalioLogEvent("webWidget",
                "Deeplink could not be opened because there is no matching scheme or application. (executeNativeByEvent)"))
        }
    }

    /**
     * Hands the URL to whichever app handles it. If none does, the failure becomes a log event and
     * nothing is shown.
     */
    private fun openWebUrl(url: String) {
        try {
            val webpage: Uri = Uri.parse(url)
            val webIntent = Intent(Intent.ACTION_VIEW, webpage)
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(webIntent)
        } catch (e: Exception) {
            requestSender.logEvent(ObsalioLogEvent("webWidget",
                "There is no browser app found to open url. (executeNativeByEvent)"))
        }
    }

    /**
     * Entry point called from the page's JavaScript. message holds the reason for the latest
     * failure so the outer catch reports it; its first value covers JSON that fails to parse.
     * Example: {"eventType":"open_url","url":"u","app_manage":true} calls onOpenUrlTriggered("u")
     * when callbacks are set, otherwise it opens "u" with an Intent.
     */
    @JavascriptInterface
    fun executeNativeByEvent(jsonData: String) {
        var message = "Invalid json received from template. (executeNativeByEvent)"
        try {
            val jsonObject = JSONObject(jsonData)
            var isAppHandled = false
            // app_manage is optional. A value that getBoolean rejects, such as the number 1, is
            // ignored and leaves isAppHandled false, so the code opens the link itself.
            if(jsonObject.has(KEY_APP_MANAGE)) {
                try {
                    isAppHandled = jsonObject.getBoolean(KEY_APP_MANAGE)
                } catch (e: Exception) {}
            }
            if (jsonObject.has(KEY_EVENT_TYPE)) {
                // getString turns a non-string value such as 5 into "5", which then falls through
                // to the else branch as an unknown event.
                val eventType: String? = jsonObject.getString(KEY_EVENT_TYPE)
                when (eventType) {
                    EVENT_CLOSE_WEB_VIEW -> closeWebview()
                    EVENT_FORCE_UPDATE -> executeForceUpdate()
                    EVENT_OPEN_DEEPLINK -> {
                        if (jsonObject.has(KEY_DEEPLINK)) {
                            val link = jsonObject.getString(KEY_DEEPLINK)
                            // The callback takes over only when both hold: the page asked for it
                            // and the host app registered callbacks.
                            if(Obsalio.nmWebWidgetCallbacks != null && isAppHandled) {
                                logger.i("Deeplink was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks!!.onDeeplinkTriggered(link)
                            } else {
                                openDeeplink(link)
                            }
                        } else {
                            message = "Missing deeplink key! (executeNativeByEvent)"
                            requestSender.sendLog("webWidget", message)
                        }
                    }
                    EVENT_OPEN_URL -> {
                        if (jsonObject.has(KEY_URL)) {
                            val url = jsonObject.getString(KEY_URL)
                            if(Obsalio.nmWebWidgetCallbacks != null && isAppHandled) {
                                logger.i("Url was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks!!.onOpenUrlTriggered(url)
                            } else {
                                openWebUrl(url)
                            }
                        } else {
                            message = "Missing url key! (executeNativeByEvent)"
                            requestSender.sendLog("webWidget", message)
                        }
                    }
                    EVENT_BG_LOCATION_PROMPT -> {
                        // Only the exact string "allow" opens the permission screen. "dismiss"
                        // only logs, and any other or missing action does nothing.
                        if (jsonObject.has(KEY_ACTION) && jsonObject.get(KEY_ACTION) == ACTION_ALLOW) {
                            logger.d("Background permission widget allow was clicked.")
                            mContext.startActivity(ObsalioActivityPermission.newIntent(mContext, ObsalioActivityPermission.BACKGROUND_LOCATION_PERMISSION))
                        } else if (jsonObject.has(KEY_ACTION) && jsonObject.get(KEY_ACTION) == ACTION_DISMISS) {
                            logger.d("Background permission widget dismiss was clicked.")
                        }
                        // The widget closes whatever the action was, and only after the permission
                        // screen has been started.
                        closeWebview()
                    }
                    else -> {
                        // An unknown eventType is reported as a log and not thrown, so the page
                        // receives no error back.
                        message = "Invalid key received from template. (executeNativeByEvent)"
                        requestSender.sendLog("webWidget", message)
                    }
                }
            } else {
                message = "Invalid json received from template. (executeNativeByEvent)"
                requestSender.sendLog("webWidget", message)
            }
        } catch (e: Exception) {
            logger.e(message, e)
            requestSender.sendLog("webWidget", message)
        }
    }

    /**
     * Keys and values of the JSON sent by the page. eventType selects the handler, and actionType
     * is read only for the background location prompt.
     */
    companion object {
        const val KEY_EVENT_TYPE = "eventType"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_URL = "url"
        const val KEY_ACTION = "actionType"
        const val KEY_APP_MANAGE = "app_manage"
        const val EVENT_CLOSE_WEB_VIEW = "close_webview"
        const val EVENT_OPEN_DEEPLINK = "open_deeplink"
        const val EVENT_OPEN_URL = "open_url"
        const val EVENT_FORCE_UPDATE = "force_update"

        const val EVENT_BG_LOCATION_PROMPT = "bg_location_prompt"
        const val ACTION_DISMISS = "dismiss"
        const val ACTION_ALLOW = "allow"
    }
}
