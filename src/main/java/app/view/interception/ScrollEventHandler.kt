/*
 * Scroll handler for list views. When a view screenshotter is available, it captures the view with
 * the given offsets; otherwise it does nothing.
 */
package app.view.interception

import android.view.View
import app.metadata.MaskedViewRef

internal class ScrollEventHandler(private val interceptors: InterceptorRegistry) :
    (View, Int, Int) -> Unit {
    override operator fun invoke(view: View, scrollX: Int, scrollY: Int) {
        val tracker = this.interceptors.trackerFactory.viewScreenshotter
            ?: return

        tracker.captureView(MaskedViewRef(view), scrollX, scrollY)
    }
}
