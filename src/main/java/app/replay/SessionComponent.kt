/*
 * Contract for the set of session helper objects. Every property is nullable, so an implementation
 * such as LazySessionComponent can return null when an object is not available.
 */
package app.replay

interface SessionComponent {
    
    val textMasker: TextMasker?
    val recorder: EventReceiver?
    val cachedRecorder: EventReceiver?
    val frameCapturer: ScreenCapturer?
    val viewCapturer: ScreenCapturer?
    val windowCapturer: ScreenCapturer?
    val uiStateTracker: UiStateTracker?
    val sessionObservers: SessionObservers?
    val viewScreenshotter: ViewScreenshotter?
    val navigationTracker: NavigationTracker?
    val webviewScreenshotter: ViewScreenshotter?
    val viewTracker: ViewTracker?
    val gestureTracker: GestureTracker?
}
