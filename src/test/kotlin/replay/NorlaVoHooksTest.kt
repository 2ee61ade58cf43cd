package replay

import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The replay hooks the app calls: start-up outside the replay process, and the WebView client hook the login page uses. */
@RunWith(RobolectricTestRunner::class)
class NorlaVoHooksTest {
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
}
