package screenshots

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.colors.ColorScanner
import compression.CompressionPipeline
import encoding.ImageEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Takes screenshots of views for the agent: the view is drawn into a bitmap on the caller's (main)
 * thread, then compressed and encoded in the agent's scope.
 */
class ScreenshotManager(
    private val scope: CoroutineScope,
    private val encoder: ImageEncoder,
    val scanner: ColorScanner,
    private val pipeline: CompressionPipeline,
) {
    fun capture(view: View, onEncoded: (String) -> Unit): Job {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return scope.launch { onEncoded(encoder.encode(pipeline.compress(bitmap))) }
    }
}
