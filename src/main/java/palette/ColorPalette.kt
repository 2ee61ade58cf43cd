package palette

import android.graphics.Color
import android.graphics.Bitmap

/** The colors a palette picks; PRIMARY is the color most of the bitmap shows. */
enum class PaletteTarget { PRIMARY }

/** Colors picked from a bitmap: for each target, the swatch chosen for it. */
class ColorPalette(val selectedSwatches: Map<PaletteTarget, Swatch>) {
    class Swatch(val rgb: Int, val population: Int)

    class Builder(private val bitmap: Bitmap) {
        /** Counts the opaque pixels per color, each channel cut to 5 bits; the most frequent is PRIMARY. */
        fun generate(): ColorPalette {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val counts = HashMap<Int, Int>()
            for (pixel in pixels) {
                if (Color.alpha(pixel) < 128) continue
                val color = (pixel and 0xF8F8F8) or 0xFF000000.toInt()
                counts[color] = (counts[color] ?: 0) + 1
            }
            val top = counts.maxByOrNull { it.value } ?: return ColorPalette(emptyMap())
            return ColorPalette(mapOf(PaletteTarget.PRIMARY to Swatch(top.key, top.value)))
        }
    }
}
