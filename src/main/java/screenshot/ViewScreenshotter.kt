/*
 * Takes a masked screenshot synchronously: it draws a view into a new bitmap of the view's size,
 * then applies view-level masks and, when the subtree has masked areas, the stored element list.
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
import app.recording.ReplayLog

class ViewScreenshotter internal constructor(
    val maskProvider: MaskingPolicy,
    val maskRenderer: OcclusionHandler,
    private val viewRenderer: ViewMaskRenderer,
    private val elementRenderer: MaskedListRenderer,
) {
    var elements = emptyList<MaskedArea>()

    fun capture(view: View): Bitmap {
        // A view with zero width or height makes createBitmap throw here, outside the try.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A failure inside view.draw is only logged. Masking still runs, so the returned bitmap
        // may be partly drawn.
        try {
            view.draw(canvas)
        } catch (ex: Exception) {
            ReplayLog.error("Screenshot: Is not possible to get a screenshot: ${ex.localizedMessage}")
        }
        viewRenderer.draw(view, canvas, bitmap)
        val maskedViews = MaskedAreaFinder.findMaskedAreas(view)
        // The found areas serve only as a non-empty check; the masks actually drawn come from
        // elements.
        if (maskedViews.isNotEmpty()) {
            elementRenderer.draw(elements, canvas, bitmap)
        }
        return bitmap
    }
}
