/*
 * Waits until measuredView has a non-zero measured size, then unregisters itself. It then runs the
 * action once on targetView if that view has a non-zero laid-out size.
 */
package app.view.interception

import android.view.View
import android.view.ViewTreeObserver

internal class WaitForLayoutListener(
    private val measuredView: View,
    private val targetView: View,
    private val action: (View) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if ((measuredView.measuredWidth > 0) && (measuredView.measuredHeight > 0)) {
            measuredView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // If the target is still zero-sized at this point, the action is skipped and never
            // retried, because the listener is already removed.
            if (targetView.width > 0 && targetView.height > 0) {
                action(targetView)
            }
        }
    }
}
