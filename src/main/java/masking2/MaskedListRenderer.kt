/*
 * Paints every given area as an opaque black rectangle, discarding each area's own color; the
 * buffer bitmap is not read, and an empty list draws nothing.
 */
package masking2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

internal class MaskedListRenderer : AreaRenderer<List<MaskedArea>>() {
    override fun draw(areas: List<MaskedArea>, canvas: Canvas, buffer: Bitmap) {
        val blackMasks = ArrayList<MaskedArea>(areas.size)
        for (area in areas) {
            blackMasks.add(MaskedArea(Color.BLACK, area.rect))
        }

        if (blackMasks.isNotEmpty()) {
            drawRects(canvas, blackMasks)
        }
    }
}
