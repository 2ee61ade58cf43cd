/*
 * Masks a bitmap for a view in two passes. View-level masks are always drawn; the stored elements
 * list is drawn only when the view's subtree contains masked areas.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.masking.MaskingPolicy
import app.occlusion.OcclusionHandler
import app.viewtree.MaskedAreaFinder
import masking2.MaskedArea
import masking2.MaskedListRenderer
import masking2.ViewMaskRenderer

internal class ScreenshotRenderer(
    val maskProvider: MaskingPolicy,
    val maskRenderer: OcclusionHandler,
    private val viewRenderer: ViewMaskRenderer,
    private val elementRenderer: MaskedListRenderer,
) {
    /**
     * Assigned from outside; render draws whichever list is current when it is called.
     */
    var elements = emptyList<MaskedArea>()

    internal fun render(
        view: View,
        bitmap: Bitmap,
    ) {
        // The Canvas wraps the given bitmap, so drawing changes it in place, and the bitmap must
        // be mutable.
        val canvas = Canvas(bitmap)
        viewRenderer.draw(view, canvas, bitmap)
        val maskedViews = MaskedAreaFinder.findMaskedAreas(view)
        if (maskedViews.isNotEmpty()) {
            elementRenderer.draw(elements, canvas, bitmap)
        }
    }
}
