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
import com.google.gson.internal.c_2

class ViewScreenshotter internal constructor(
    private val maskProvider: MaskProvider,
    private val maskRenderer: OcclusionHandler,
    private val viewRenderer: ViewRenderer,
    private val elementRenderer: ElementsRenderer,
) {
    /**
     * Always empty here, so the element pass draws an empty list.
     */
    private var elements = emptyList<Element>()

    /**
     * Draws the view into a new bitmap of its own size; a zero width or height makes createBitmap
     * throw.
     */
    fun capture(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        try {
            // A failed draw is logged and the renderer still runs over the partly drawn bitmap.
            view.draw(canvas)
        } catch (ex: Exception) {
            c_2.Y("Screenshot: Is not possible to get a screenshot: ${ex.localizedMessage}")
        }
        viewRenderer.render(view, canvas, bitmap)
        val maskedViews = MaskedAreaFinder.findMaskedAreas(view)
        // The element pass runs only when at least one masked area exists.
        if (maskedViews.isNotEmpty()) {
            elementRenderer.render(elements, canvas, bitmap)
        }
        return bitmap
    }
}
