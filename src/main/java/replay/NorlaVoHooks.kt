package replay

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.ListAdapter
import app.injection.Injector
import app.session2.ReplayConnectivityObserver
import zenletix.TrackerHooks

/**
 * Entry points for session replay initialization and for list and WebView hooks.
 */
@Suppress("unused")
object NorlaVoHooks {
    private const val AGENT_VERSION = "8.321.1.1009"
    private const val SESSION_REPLAY_VERSION = "8.321.1.1009"

    /**
     * Initializes the replay components once, when running inside the replay service process.
     * Nothing is done if the agent and session replay versions differ.
     */
    @JvmStatic
    fun initReplay(application: Application) {

        // The two constants are compared at runtime; when they differ, initialization stops before
        // anything is registered.
        if (AGENT_VERSION != SESSION_REPLAY_VERSION) {
            Log.d(
                "dtxNorlaVo",
                "Versions incompatible: Agent version $AGENT_VERSION with NorlaVo version $SESSION_REPLAY_VERSION"
            )
            return
        }

        // Application.getProcessName exists only from API 28; older releases use reflection.
        val processName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // >= android 9
            Application.getProcessName()
        } else {
            // android 8.1 & below: read the process name via reflection
            try {
                Class.forName("android.app.ActivityThread")
                    .getMethod("currentProcessName").invoke(null) as String?
            } catch (e: Exception) {
                // Any reflection failure gives a null name, which then skips initialization.
                null
            }
        }

        // We only want to run the Replay service if we're running it in the :dynatrace_replay_service process
        if (
            processName?.contains(":dynatrace_replay_service") == true
        ) {
            // Locking on the observer object plus the registered flag makes injector setup and
            // observer registration happen at most once, even with concurrent calls.
            synchronized(ReplayConnectivityObserver) {
                if (!ReplayConnectivityObserver.registered.get()) {
                    val applicationContext = application.applicationContext
                    Injector.init(applicationContext)

                    ReplayConnectivityObserver.observeConnectivity(
                        application,
                        Injector.getInstance().coordinator
                    )
                    // Set only after registration succeeds, so an exception above leaves a later
                    // call free to retry.
                    ReplayConnectivityObserver.registered.set(true)
                }
            }
        }
    }

    /**
     * Null views are ignored so instrumented call sites can pass whatever they hold.
     */
    @JvmStatic
    fun attachWebView(webView: WebView?) {
        if (webView == null) {
            return
        }
        TrackerHooks.onWebViewAttached(webView)
    }

    @JvmStatic
    fun attachListAdapter(listView: AbsListView?, adapter: ListAdapter?) {
        if (listView == null || adapter == null) {
            return
        }
        TrackerHooks.onListAdapterSet(listView, adapter)
    }

    @JvmStatic
    fun attachWebViewClient(webView: WebView?, client: WebViewClient?) {
        // Only the view must be non-null; a null client is still forwarded.
        if (webView == null) {
            return
        }
        TrackerHooks.onWebViewClientSet(webView, client)
    }
}
