/*
 * Assembles the replay session's helper objects from four shared collaborators: the image
 * lifecycle listener, the session stop handler, the screenshot handler and the masking policy. The
 * textMasker, gestureTracker, cachedRecorder and viewTracker getters create their object on first
 * read and return the stored one afterwards. Every other getter builds a new instance on each
 * read, so state held in those objects is not shared between callers.
 */
package app.replay

import app.imaging.ImageLifecycleListener
import app.masking.MaskingPolicy
import handler.SessionStopHandler
import screenshot.ScreenshotHandler

class DefaultSessionComponent(
    val trackingObserver: ImageLifecycleListener,
    val uiState: SessionStopHandler,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingPolicy
) : SessionComponent {
    
    // Instances created on first access and reused afterwards
    var textMaskerCache: TextMasker? = null
    /**
     * Filled only by cachedRecorder; the recorder getter never reads or writes it, so the two
     * EventReceiver getters hand out different objects.
     */
    var recorderCache: EventReceiver? = null
    var viewTrackerCache: ViewTracker? = null
    var gestureTrackerCache: GestureTracker? = null
    
    /**
     * The caches are public vars, so setting one back to null makes the next read build a fresh
     * instance.
     */
    override val textMasker: TextMasker
        get() = textMaskerCache ?: TextMasker(trackingObserver, screenshotHandler, maskingValidator).also { textMaskerCache = it }
    
    /**
     * Builds a new EventReceiver on every read, unlike cachedRecorder below, which keeps one.
     */
    override val recorder: EventReceiver
        get() = EventReceiver(trackingObserver, screenshotHandler, maskingValidator)
    
    override val gestureTracker: GestureTracker
        get() = gestureTrackerCache ?: GestureTracker(trackingObserver).also { gestureTrackerCache = it }
    
    override val cachedRecorder: EventReceiver
        get() = recorderCache ?: EventReceiver(trackingObserver, screenshotHandler, maskingValidator).also { recorderCache = it }
    
    /**
     * frameCapturer, viewCapturer and windowCapturer build identical ScreenCapturer objects, but
     * each read yields a separate one.
     */
    override val frameCapturer: ScreenCapturer
        get() = ScreenCapturer(trackingObserver, screenshotHandler, maskingValidator)
    
    override val viewCapturer: ScreenCapturer
        get() = ScreenCapturer(trackingObserver, screenshotHandler, maskingValidator)
    
    override val windowCapturer: ScreenCapturer
        get() = ScreenCapturer(trackingObserver, screenshotHandler, maskingValidator)
    
    override val uiStateTracker: UiStateTracker
        get() = UiStateTracker(trackingObserver, uiState, screenshotHandler)
    
    override val sessionObservers: SessionObservers
        get() = SessionObservers(trackingObserver, screenshotHandler, maskingValidator)
    
    override val viewScreenshotter: ViewScreenshotter
        get() = ViewScreenshotter(trackingObserver, screenshotHandler, maskingValidator)
    
    override val navigationTracker: NavigationTracker
        get() = NavigationTracker(trackingObserver, uiState)
    
    override val webviewScreenshotter: ViewScreenshotter
        get() = ViewScreenshotter(trackingObserver, screenshotHandler, maskingValidator)
    
    override val viewTracker: ViewTracker
        get() = viewTrackerCache ?: ViewTracker(trackingObserver, uiState).also { viewTrackerCache = it }
}
