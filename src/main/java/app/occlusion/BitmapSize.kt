/*
 * Computes which part of a bitmap to copy for a visible area: the visible rectangle's offset
 * inside a view's rectangle, with a size clamped to both bitmaps.
 */
package app.occlusion

import android.graphics.Bitmap
import android.graphics.Rect

data class BitmapSize(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) {
    object BitmapSizeCalculator {
        fun calculate(
            visibleRect: Rect,
            rect: Rect,
            bitmap: Bitmap,
            bitmapSecondary: Bitmap,
        ): BitmapSize {
            val x = (visibleRect.left - rect.left).coerceAtLeast(0)
            // Example: visibleRect 150..450, rect.left 100, bitmap 400 wide and secondary 320 wide
            // give x 50 and width min(300, 400, 270) = 270.
            val width = (visibleRect.width()).coerceAtMost(bitmap.width).coerceAtMost(bitmapSecondary.width - x)
            val y = (visibleRect.top - rect.top).coerceAtLeast(0)
            val height = (visibleRect.height()).coerceAtMost(bitmap.height).coerceAtMost(bitmapSecondary.height - y)

            return BitmapSize(
                x = x,
                y = y,
                width = width,
                height = height
            )
        }
    }
}
