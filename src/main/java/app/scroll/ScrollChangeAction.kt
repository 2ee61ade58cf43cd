package app.scroll

import android.view.View
import zenletix.TrackerHooks
import app.metadata.MaskedViewRef

/**
 * Forwards each scroll change to the tracker's event handler, which captures the view at the new
 * offsets, with the view wrapped in a MaskedViewRef.
 */
class ScrollChangeAction : Function3<View, Int, Int, Unit> {
    override fun invoke(view: View, x: Int, y: Int) {
        TrackerHooks.eventHandler.captureView(MaskedViewRef(view), x, y)
    }
}
