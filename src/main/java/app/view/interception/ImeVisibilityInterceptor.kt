/*
 * Watches a window's global layouts to detect when the soft keyboard (IME) appears or disappears,
 * and reports each transition through the session's view capturer. attachToWindow registers an
 * ImeVisibilityListener on the root view's tree observer. The listener holds the root view,
 * current view and window only through weak references. On each layout it compares the IME
 * visibility read from the root window insets with the last known value, and only a change leads
 * to a screenshot capture. Detection needs API level R or later; below that, visibility reads
 * false and layouts are ignored.
 */
package app.view.interception

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import app.metadata.MaskedViewRef
import app.replay.ImeVisibilityChangedAction
import app.replay.ScreenCapturer
import app.replay.SessionComponent
import app.ui.hooks.WindowAttachListener
import ime.ImeVisibilityAction
import viewcontext.toViewMetadata
import java.lang.ref.WeakReference

internal class ImeVisibilityInterceptor(private val trackerFactory: SessionComponent) : WindowAttachListener {

    /**
     * Holds the listener created by the most recent attachToWindow call on this instance.
     */
    private var listener: ImeVisibilityListener? = null

    override fun attachToWindow(rootView: ViewGroup, view: View, window: Window) {
        // Without a view capturer nothing is attached, so no IME changes are reported for this
        // window.
        val tracker = this.trackerFactory.viewCapturer
            ?: return

        val it = ImeVisibilityListener(
            tracker, WeakReference(rootView), WeakReference(view), WeakReference(window),
        )
        this.listener = it
        rootView.viewTreeObserver.addOnGlobalLayoutListener(it)
    }

    internal inner class ImeVisibilityListener(
        private val tracker: ScreenCapturer,
        private val rootViewRef: WeakReference<View>,
        private val currentViewRef: WeakReference<View>,
        private val windowRef: WeakReference<Window>,
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * This is seeded at construction, so the first layout reports only if visibility differs
         * from the state at attach time. For example, attaching while the keyboard is open and it
         * stays open produces no event.
         */
        private var imeVisible: Boolean = isImeVisible()

        fun isImeVisible(): Boolean {
            // WindowInsets.Type.ime() and isVisible exist only from API R. Earlier versions, a
            // cleared root view and missing insets all read as not visible.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val view = rootViewRef.get()
                val windowInsets = view?.rootWindowInsets
                windowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
            } else {
                false
            }
        }

        override fun onGlobalLayout() {
            val currentView = this.currentViewRef.get()
            val rootView = this.rootViewRef.get()
            val window = this.windowRef.get()

            // This also returns when either weak view reference has been cleared; the window may
            // be null and is passed on as it is.
            if (rootView == null || (currentView == null) || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return
            }

            val isVisible = isImeVisible()
            // The stored state is updated before any capture. A transition whose insets or view
            // are unavailable is therefore dropped rather than retried on the next layout.
            if (isVisible != this.imeVisible) {
                this.imeVisible = isVisible
                val tracker = this.tracker
                if (isVisible) {
                    val windowInsets = rootView.rootWindowInsets
                    val imeInsets = windowInsets?.getInsets(WindowInsets.Type.ime())
                    if (imeInsets != null) {
                        val viewOnWindow = MaskedViewRef(currentView, window)
                        // Height is the part of the view left above the keyboard. For example, a
                        // 2000-pixel view with a 700-pixel bottom IME inset gives height 1300 and
                        // bottom 700.
                        val height = currentView.height - imeInsets.bottom
                        val width = currentView.width
                        val bottom = imeInsets.bottom
                        val view = viewOnWindow.view
                        if (view != null) {
                            val metadata = view.toViewMetadata()
                            tracker.screenshotHandler.capture(
                                viewOnWindow, ImeVisibilityChangedAction(
                                    tracker,
                                    metadata,
                                    view,
                                    height,
                                    width,
                                    bottom,
                                ),
                            )
                            return
                        }
                        return
                    }
                    return
                }

                // Keyboard hidden: reported with no size data.
                val viewOnWindow = MaskedViewRef(currentView, window)
                val view = viewOnWindow.view
                // If the wrapped reference yields no view, metadata is null and the hidden event
                // is not captured.
                val metadata = view?.toViewMetadata()

                if (metadata != null) {
                    tracker.screenshotHandler.capture(
                        viewOnWindow,
                        ImeVisibilityAction(tracker, metadata, viewOnWindow),
                    )
                    return
                }
            }
        }
    }
}
