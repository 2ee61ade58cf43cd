/*
 * Scroll handler for scroll views, matching the list handler. It captures the view with its scroll
 * offsets through the view screenshotter, or does nothing when none is available.
 */
package app.view.interception

import android.view.View
import app.metadata.MaskedViewRef

internal class ViewScrollEventHandler(private val interceptors: InterceptorRegistry) :
    (View, Int, Int) -> Unit {
    override operator fun invoke(v: View, scrollX: Int, scrollY: Int) {
        val tracker = this.interceptors.trackerFactory.viewScreenshotter
            ?: return

        tracker.captureView(MaskedViewRef(v), scrollX, scrollY)
    }
}
