package app.scroll

import android.view.View
import zenletix.TrackerHooks
import app.metadata.ViewWindowRef

/**
 * Forwards each scroll change to TrackerHooks with the view wrapped in a ViewWindowRef.
 */
class ScrollChangeAction : Function3<View, Int, Int, Unit> {
    override fun invoke(view: View, x: Int, y: Int) {
        TrackerHooks.onScrollChanged(ViewWindowRef(view), x, y)
    }
}
