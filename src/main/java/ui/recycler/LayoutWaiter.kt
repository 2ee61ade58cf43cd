package ui.recycler

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs a callback once, after the target view has a measured size and the RecyclerView has a
 * nonzero size.
 */
class LayoutWaiter(
    target: RecyclerView,
    val recyclerView: RecyclerView,
    val callback: (RecyclerView) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    val target: View = target

    override fun onGlobalLayout() {
        // Layout passes that leave the target at zero width or height are ignored and the listener
        // stays registered.
        if (target.measuredWidth > 0 && target.measuredHeight > 0) {
            /* Once the target has been measured, remove this listener to
            * prevent further callbacks. */
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            /* The callback only runs when the RecyclerView itself has a size. */
            if (recyclerView.width > 0 && recyclerView.height > 0) {
                // If the RecyclerView still has no size at this point, the callback is skipped for
                // good, because the listener was already removed.
                callback(recyclerView)
            }
        }
    }
}
