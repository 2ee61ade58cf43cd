package zenletix

import activity.tracking.ActivityLifecycleTracker
import activity.tracking.SystemDialogWatcher
import activity.tracking.TrackingConfig
import android.app.Application
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView
import android.widget.ListAdapter
import androidx.core.content.ContextCompat
import app.masking.MaskingPolicy
import app.replay.LazySessionComponent
import app.view.interception.InterceptorRegistry
import handler.SessionStopHandler
import masking.DataMaskTagFilter
import masking.SensitiveInputFilter
import screenshot.CaptureComponent

object TrackerHooks {
    @JvmField
    var eventHandler: EventHandler = NoOpEventHandler()

    @JvmField
    var callbacks: ViewListenerApi = NoOpViewListener()

    @JvmField
    var enabled: Boolean = false

    @JvmField
    val holder = ListenerState()

    /** Whether [init] has built the tracker, so events reach it. */
    @JvmStatic
    fun isTrackingEnabled(): Boolean = enabled

    /**
     * Builds the tracker: its screenshot side, the interceptors and event handler over a session
     * component that stays empty until the replay connects it, and the activity and system dialog
     * watchers, registered with the application. Views tagged to be masked and password fields are
     * masked.
     */
    @JvmStatic
    fun init(application: Application) {
        val settings = holder.cfg as TrackerState
        val maskingPolicy = object : MaskingPolicy {
            override fun test(t: View) = DataMaskTagFilter().test(t) || SensitiveInputFilter().test(t)
        }
        val capture = CaptureComponent(settings, maskingPolicy)
        val uiState = SessionStopHandler(2)
        val sessionComponent = LazySessionComponent(uiState, capture.screenshotHandler, maskingPolicy)
        val registry = InterceptorRegistry(sessionComponent, maskingPolicy, SensitiveInputFilter())
        val core = TrackerCore(EventHandlerImpl(sessionComponent, capture), ViewListenerImpl(registry), uiState, sessionComponent, capture)
        TrackerCore.instance = core
        eventHandler = core.eventHandler
        callbacks = core.callbacks

        val config = TrackingConfig(sessionComponent, uiState, registry)
        config.activityCallbacks = ActivityLifecycleTracker(config.trackerFactory, uiState, config.interceptorProvider)
        application.registerActivityLifecycleCallbacks(config.activityCallbacks)
        val dialogs = SystemDialogWatcher(sessionComponent)
        dialogs.receiver = SystemDialogWatcher.SystemDialogReceiver(dialogs.trackerFactory)
        ContextCompat.registerReceiver(application, dialogs.receiver, dialogs.closeDialogsFilter, ContextCompat.RECEIVER_EXPORTED)
        enabled = true
    }

    /**
     * The hooks hand each view to the listener in place: the no-op one while tracking is off, which
     * still attaches what the app sets.
     */
    @JvmStatic
    fun onWebViewAttached(webView: WebView) {
        callbacks.collectProcessDiagnostics(webView)
    }

    @JvmStatic
    fun onListAdapterSet(listView: AbsListView, adapter: ListAdapter) {
        callbacks.onSetAdapter(listView, adapter)
    }

    @JvmStatic
    fun onWebViewClientSet(webView: WebView, client: WebViewClient?) {
        callbacks.process(webView, client)
    }
}
