package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.mask.MaskProvider
import app.occlusion.OcclusionHandler
import app.render.Element
import app.render.ElementsRenderer
import app.render.ViewRenderer
import app.viewtree.MaskedAreaFinder

/**
 * Shared by the PixelCopy listeners, which use its mask provider and occlusion handler directly.
 */
internal class ScreenshotRenderer(
    val maskProvider: MaskProvider,
    val maskRenderer: OcclusionHandler,
    private val viewRenderer: ViewRenderer,
    private val elementRenderer: ElementsRenderer,
) {
    var elements = emptyList<Element>()

    /**
     * Draws onto the given bitmap in place; the element pass runs only when masked areas exist.
     */
    internal fun render(
        view: View,
        bitmap: Bitmap,
    ) {
        val canvas = Canvas(bitmap)
        viewRenderer.render(view, canvas, bitmap)
        val maskedViews = MaskedAreaFinder.findMaskedAreas(view)
        if (maskedViews.isNotEmpty()) {
            elementRenderer.render(elements, canvas, bitmap)
        }
    }
}
