/*
 * Wraps a mutable set of rectangles, optionally starting from one rectangle.
 */
package app.occlusion

import android.graphics.Rect

data class DividedRectangles(val rectangles: MutableSet<Rect> = mutableSetOf()) {
    constructor(r: Rect) : this(mutableSetOf(r))
}
