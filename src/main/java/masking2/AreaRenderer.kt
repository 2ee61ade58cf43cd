package masking2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Generates [MaskedArea]s and draws rectangles over the given [Canvas] with the list of provided [MaskedArea]s
 */
internal abstract class AreaRenderer<T> {
    abstract fun draw(data: T, canvas: Canvas, buffer: Bitmap)

    companion object {
        fun drawRects(canvas: Canvas, rects: List<MaskedArea>) {
            for (item in rects) {
                // A fresh solid-fill Paint per area. Areas are drawn in list order, so later ones
                // cover earlier ones where they overlap.
                val paint = Paint()
                paint.style = Paint.Style.FILL
                paint.color = item.color
                canvas.drawRect(item.rect, paint)
            }
        }
    }
}
