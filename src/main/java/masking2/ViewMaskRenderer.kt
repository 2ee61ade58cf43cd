/*
 * Gets highlight areas for a view from the ColorScanner, passing it the buffer bitmap, and fills
 * each with its own color; an empty result draws nothing.
 */
package masking2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.colors.ColorScanner

internal class ViewMaskRenderer(
    private val areaFinder: ColorScanner
) : AreaRenderer<View>() {
    override fun draw(view: View, canvas: Canvas, buffer: Bitmap) {
        val rects = areaFinder.collectHighlights(view, buffer)
        if (rects.isNotEmpty()) {
            drawRects(
                canvas,
                rects
            )
        }
    }
}
