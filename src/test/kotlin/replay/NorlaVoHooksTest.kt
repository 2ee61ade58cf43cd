package replay

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import android.webkit.WebViewClient
import app.injection.Injector
import connectivity.ConnectivityState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import zenletix.NoOpViewListener
import zenletix.TrackerHooks
import zenletix.ViewListenerApi

/** The replay hooks the app calls: start-up outside the replay process, and the WebView hooks the login page uses. */
@RunWith(RobolectricTestRunner::class)
class NorlaVoHooksTest {
    @Before
    @After
    fun trackingOffAndNoGraph() {
        ReplayProcess.reset()
    }

    @Test
    fun inTheReplayServiceProcessTheGraphIsBuiltAndConnectivityObservedOnce() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        ShadowApplication.setProcessName(app.packageName + ":dynatrace_replay_service")

        NorlaVoHooks.initReplay(app)
        val graph = Injector.getInstance()
        NorlaVoHooks.initReplay(app)

        assertSame(graph, Injector.getInstance())
        // One callback, and it reports to the graph's coordinator.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivity.networkCallbacks.single().onCapabilitiesChanged(ShadowNetwork.newInstance(1), internet)
        assertEquals(ConnectivityState.METERED_CONNECTION, graph.coordinator.connectivityState)
    }

    @Test
    fun startUpInTheAppProcessIsHarmlessAndTheWebViewClientHookAttachesTheClient() {
        val app = RuntimeEnvironment.getApplication()
        NorlaVoHooks.initReplay(app)
        NorlaVoHooks.initReplay(app)
        assertNull(Injector.instance)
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
