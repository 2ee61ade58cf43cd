package app.replay

import android.graphics.Bitmap
import android.view.View
import app.metadata.CompoundButtonMetadata
import app.metadata.ViewMetadata
import app.metadata.WebViewMetadata
import java.util.Date

/**
 * Reports a view's change once its screenshot is taken. Kind 0: a compound button changed, tracker
 * is the SessionObservers and payload the CompoundButtonMetadata; any other kind: a web view loaded
 * a page, tracker is the web view's ViewScreenshotter and payload the url.
 */
class TrackedViewAction(
    private val tracker: Any,
    private val metadata: ViewMetadata,
    private val view: View,
    private val payload: Any,
    private val kind: Int,
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        when (kind) {
            0 -> {
                val observers = tracker as SessionObservers
                val masked = observers.maskingValidator.isMasked(view)
                observers.observer.onResized(Date(), metadata, masked, payload as CompoundButtonMetadata, bitmap)
            }
            else -> {
                val screenshotter = tracker as ViewScreenshotter
                val masked = screenshotter.maskingValidator.isMasked(view)
                screenshotter.viewObserver?.onTransformed(Date(), metadata, masked, WebViewMetadata(payload as String), bitmap)
            }
        }
    }
}
