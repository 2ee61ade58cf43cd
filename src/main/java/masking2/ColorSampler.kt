/*
 * Picks one masking color for a region, either from the drawable's own type or by sampling the
 * captured bitmap. resolveColor dispatches on the drawable's class. Solid colors are read
 * directly, and gradient and vector drawables go to dominantColor over the target area. Bitmap
 * drawables are sampled whole, and state-list and layer drawables recurse into their current or
 * first visible child. Anything else falls back to the button's text color, and a palette with no
 * PRIMARY swatch gives black.
 */
package masking2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import android.widget.Button
import palette.ColorPalette
import palette.PaletteTarget

internal object ColorSampler {

    /**
     * Using a color palette for calculating the color
     * @param bitmap as source for palette
     * @param targetRect is the area to sample
     * @return the sampled color, Black is default
     */
    fun dominantColor(bitmap: Bitmap, targetRect: Rect): Int {
        // Clamp target rect to stay inside the bitmap
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        // Each edge is clamped on its own side only, so a rect lying wholly outside the bitmap can
        // end with right <= left, which the size check below turns into black. Example: a 100x50
        // bitmap and target (-10, 5, 120, 60) give (0, 5, 100, 50).
        val left = if (targetRect.left < 0) 0 else targetRect.left
        val top = if (targetRect.top < 0) 0 else targetRect.top
        val right = if (targetRect.right > bitmapWidth) bitmapWidth else targetRect.right
        val bottom = if (targetRect.bottom > bitmapHeight) bitmapHeight else targetRect.bottom

        val safeRect = Rect(left, top, right, bottom)
        var result = Color.BLACK
        val sampleWidth = safeRect.width()
        val sampleHeight = safeRect.height()

        var srcSample: Bitmap? = if (sampleWidth > 0 && sampleHeight > 0) {
            // When the clamped area is the whole bitmap, the source is used directly instead of
            // being copied, which also keeps it from being recycled below.
            if (safeRect.width() == bitmap.width && safeRect.height() == bitmap.height && safeRect.left == 0 && safeRect.top == 0) {
                bitmap
            } else {
                //slice the bitmap in safeRect
                Bitmap.createBitmap(
                    bitmap,
                    safeRect.left,
                    safeRect.top,
                    sampleWidth,
                    sampleHeight
                )
            }
        } else {
            null
        }

        srcSample?.let {
            try {
                val palette = ColorPalette.Builder(it).generate()
                // Only the PRIMARY target swatch counts; if the palette selected none, the result
                // is black.
                result = palette.selectedSwatches.getOrDefault(PaletteTarget.PRIMARY, null)?.rgb ?: Color.BLACK
            } finally {
                // Only the slice created above is recycled, never the caller's bitmap, and the
                // finally block frees it even if palette generation throws.
                if (it != bitmap) {
                    it.recycle()
                }
            }
        }
        return result
    }

    fun resolveColor(
        buttonDrawable: Drawable,
        button: Button,
        bitmap: Bitmap,
        targetRect: Rect
    ): Int {
        return when (buttonDrawable) {
            is GradientDrawable, is VectorDrawable -> {
                dominantColor(bitmap, targetRect)
            }

            is ColorDrawable -> {
                // Detect a solid color
                buttonDrawable.color
            }

            is BitmapDrawable -> {
                // Samples the drawable's own bitmap in full; targetRect and the screen bitmap play
                // no part in this branch.
                val bitmap1 = buttonDrawable.bitmap
                val palette = ColorPalette.Builder(bitmap1).generate()
                palette.selectedSwatches.getOrDefault(PaletteTarget.PRIMARY, null)?.rgb ?: Color.BLACK
            }

            is StateListDrawable -> {
                // Resolve active state
                resolveColor(buttonDrawable.current, button, bitmap, targetRect)
            }

            is LayerDrawable -> {
                // Visibility is recorded for every layer first. The first visible layer in layer
                // order then decides the color through a recursive resolveColor call, and if none
                // is visible the button's text color is kept.
                val layerVisibilityList = buildList<Boolean> {
                    repeat(buttonDrawable.numberOfLayers) {
                        buttonDrawable.getDrawable(it).isVisible.let {
                            add(it)
                        }
                    }
                }

                var roughColor: Int = button.currentTextColor
                for (visibleIndex in layerVisibilityList.indices) {
                    if (layerVisibilityList[visibleIndex]) {
                        val currentLayer = buttonDrawable.getDrawable(visibleIndex)
                        roughColor = resolveColor(currentLayer, button, bitmap, targetRect)
                        break
                    }
                }
                roughColor
            }

            else -> {
                // Default fallback
                button.currentTextColor
            }
        }
    }

}
