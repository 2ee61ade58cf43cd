/*
 * Helpers for locating a view's window and fitting an area inside a bitmap.
 */
package screenshot

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window

/**
 * Clips a span to the range 0 to maxSize. Start -20 with size 50 and max 100 gives (0, 30); start
 * 90 with size 50 gives (90, 10). The resulting size may be zero or negative.
 */
fun clampRange(
    startPos: Int,
    size: Int,
    maxSize: Int,
): Pair<Int, Int> {
    val clampedSize = if (startPos < 0) {
        minOf(size + startPos, maxSize)
    } else {
        minOf(size, maxSize - startPos)
    }
    return Pair(maxOf(0, startPos), clampedSize)
}

/**
 * Returns the hosting Activity's window. A view whose context chain holds no Activity, or an
 * Activity without a window, raises IllegalArgumentException.
 */
@Throws(IllegalArgumentException::class)
fun findWindow(view: View): Window {
    var context = view.context
    var activity: Activity? = null
    // Unwrap context wrappers until the hosting activity is found
    while (context is ContextWrapper) {
        if (context is Activity) {
            activity = context
            break
        }
        context = context.baseContext
    }
    return activity?.window ?: throw IllegalArgumentException("Not able to get the window for context: ${view.context}")
}
