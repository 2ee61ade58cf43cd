/*
 * Pairs a fill color with a rectangle to paint; two areas are equal when the rect coordinates and
 * the color both match, and hashCode mixes the same two fields.
 */
package masking2

import android.graphics.Rect

class MaskedArea(val color: Int, val rect: Rect) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskedArea) return false
        if (rect != other.rect) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rect.hashCode()
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "MaskedArea(rect=$rect, color=$color)"
    }
}
