package replay

import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zenletix.NoOpViewListener
import zenletix.TrackerHooks
import zenletix.ViewListenerApi

/** The replay hooks the app calls: start-up outside the replay process, and the WebView hooks the login page uses. */
@RunWith(RobolectricTestRunner::class)
class NorlaVoHooksTest {
    @After
    fun trackingOff() {
        TrackerHooks.callbacks = NoOpViewListener()
        TrackerHooks.enabled = false
    }

    @Test
    fun startUpInTheAppProcessIsHarmlessAndTheWebViewClientHookAttachesTheClient() {
        val app = RuntimeEnvironment.getApplication()
        NorlaVoHooks.initReplay(app)
        NorlaVoHooks.initReplay(app)
        val webView = WebView(app)
        val client = object : WebViewClient() {}

        NorlaVoHooks.attachWebViewClient(webView, client)
        NorlaVoHooks.attachWebView(webView)

        assertSame(client, shadowOf(webView).webViewClient)
    }

    @Test
    fun whileTrackingIsOnTheWebLoginsWebViewReachesTheTrackersListener() {
        val seen = mutableListOf<String>()
        val noOp = NoOpViewListener()
        TrackerHooks.callbacks = object : ViewListenerApi by noOp {
            override fun process(webView: WebView, client: WebViewClient?) {
                seen += "client"
                noOp.process(webView, client)
            }

            override fun collectProcessDiagnostics(webView: WebView) {
                seen += "view"
            }
        }
        TrackerHooks.enabled = true
        val webView = WebView(RuntimeEnvironment.getApplication())

        // What the DG web login page does with its WebView: its client, then the view itself.
        NorlaVoHooks.attachWebViewClient(webView, null)
        NorlaVoHooks.attachWebView(webView)

        assertEquals(listOf("client", "view"), seen)
        assertEquals(WebViewClient::class.java, shadowOf(webView).webViewClient.javaClass)
    }
}
