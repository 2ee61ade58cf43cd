package app.listeners

import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Install referrer helpers of the FCM provider (the same rules as the HMS side's NMInstallReferrerHelper), and the
 * replay SDK's attaching of a web view client.
 */
object EventUtils {

    /**
     * Whether the install referrer is to be skipped: when the incoming referrer or click time is empty, or when
     * both equal the ones already reported (preUrl, preClickTime).
     */
    @JvmStatic
    fun s(referrer: String?, clickTime: String?, preUrl: String?, preClickTime: String?): Boolean {
        return TextUtils.isEmpty(referrer) || TextUtils.isEmpty(clickTime) ||
            !TextUtils.isEmpty(preUrl) && preUrl!!.trim() == referrer!!.trim() &&
            !TextUtils.isEmpty(preClickTime) && preClickTime == clickTime
    }

    /** The referrer's query parameters ("a=b&c=d", URL-decoded); null for an empty or undecodable referrer. */
    @JvmStatic
    fun r(referrer: String?): HashMap<String, String?>? {
        if (TextUtils.isEmpty(referrer)) {
            return null
        }
        val decoded = try {
            URLDecoder.decode(referrer, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return null
        }
        val result = HashMap<String, String?>()
        for (item in decoded.split("&")) {
            val parts = item.split("=")
            result[parts[0]] = if (parts.size > 1) parts[1] else null
        }
        return result
    }

    /** Sets the app's client on the web view, or the default client when the app passes none. */
    @JvmStatic
    fun attachClient(webView: WebView, client: WebViewClient?, defaultClient: () -> WebViewClient) {
        webView.webViewClient = client ?: defaultClient()
    }

    /** A deep copy of an event's JSON. */
    @JvmStatic
    fun copy(json: org.json.JSONObject): org.json.JSONObject = org.json.JSONObject(json.toString())

    /** Whether the event holds the flag [key] set to true. */
    @JvmStatic
    fun isFlagSet(key: String, json: org.json.JSONObject): Boolean = json.optBoolean(key, false)

    /** A modifier's value as an attribute value: JSON primitives as they are, anything else as its text. */
    @JvmStatic
    fun toAttributeValue(value: Any?): Any? = when (value) {
        null, org.json.JSONObject.NULL -> null
        is String, is Boolean, is Number -> value
        else -> value.toString()
    }

    /** Whether the event holds any event property ("event_properties." keys). */
    @JvmStatic
    fun hasEventProperties(json: org.json.JSONObject): Boolean =
        json.keys().asSequence().any { it.startsWith("event_properties.") }
}
