/*
 * Exposes the same session objects as DefaultSessionComponent, but only once a delegate has been
 * set. Every getter forwards to the delegate and yields null while it is null, so caching and
 * fresh-instance behaviour come entirely from the delegate.
 */
package app.replay

import app.masking.MaskingPolicy
import handler.SessionStopHandler
import screenshot.ScreenshotHandler

class LazySessionComponent(
    val uiState: SessionStopHandler,
    val screenshotHandler: ScreenshotHandler,
    val maskingValidator: MaskingPolicy
) : SessionComponent {
    
    /**
     * Assigning a different delegate switches every getter, including the cached ones, to that
     * delegate's instances.
     */
    var delegate: DefaultSessionComponent? = null
    
    override val textMasker: TextMasker? get() = delegate?.textMasker
    
    override val recorder: EventReceiver? get() = delegate?.recorder
    
    override val gestureTracker: GestureTracker? get() = delegate?.gestureTracker
    
    override val cachedRecorder: EventReceiver? get() = delegate?.cachedRecorder
    
    override val frameCapturer: ScreenCapturer? get() = delegate?.frameCapturer
    
    override val viewCapturer: ScreenCapturer? get() = delegate?.viewCapturer
    
    override val windowCapturer: ScreenCapturer? get() = delegate?.windowCapturer
    
    override val uiStateTracker: UiStateTracker? get() = delegate?.uiStateTracker
    
    override val sessionObservers: SessionObservers? get() = delegate?.sessionObservers
    
    override val viewScreenshotter: ViewScreenshotter? get() = delegate?.viewScreenshotter
    
    override val navigationTracker: NavigationTracker? get() = delegate?.navigationTracker
    
    override val webviewScreenshotter: ViewScreenshotter? get() = delegate?.webviewScreenshotter
    
    override val viewTracker: ViewTracker? get() = delegate?.viewTracker
}
