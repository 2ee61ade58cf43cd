/*
 * Completes a window pixel copy and turns it into either a masked full-window bitmap or a masked
 * crop of one view. On failure it passes null to onResult. When the view is its own root, the
 * renderer draws masks over the whole copied bitmap. For any other view there is no result unless
 * the masking policy marks the view as masked. In that case the root is rendered, the view's
 * bounding rectangle is cropped, and each occlusion segment is copied into a new bitmap of the
 * rectangle's size. Whatever is produced, possibly null, is passed to onResult.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.PixelCopy
import android.view.View
import app.metadata.MaskedViewRef
import app.occlusion.BitmapSize
import app.recording.ReplayLog

internal class PartialPixelCopyListener(
    private val view: View,
    private val renderer: ScreenshotRenderer,
    private val bitmap: Bitmap,
    private val windowProvider: MaskedViewRef,
    private val onResult: (Bitmap?) -> Unit,
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * A failed copy yields a null result; otherwise the bitmap is used as filled.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        ReplayLog.debug("PixelCopy Screenshot finished")
        if (copyResult != PixelCopy.SUCCESS) {
            ReplayLog.debug("PixelCopy failed with result $copyResult")
            onResult(null)
            return
        }

        // This is a reference comparison, so it is true only when the view is the root of its
        // hierarchy.
        val finalBitmap =
            if (view == view.rootView) {
                val rootView = view.rootView
                // The occlusion handler is given the root before render draws into the bitmap, and
                // the same bitmap instance is returned after being drawn over in place.
                renderer.maskRenderer.updateViews(rootView)
                renderer.render(view, bitmap)
                bitmap
            } else {
                // Views the masking policy does not mark yield null instead of an unmasked crop.
                if (!renderer.maskProvider.isMasked(view)) {
                    ReplayLog.debug("Track: partial screenshot will be null")
                    null
                } else {
                    // The segments in dividedRectangles are copied one by one below, and
                    // boundingRect sets the crop, which is compared against bitmap bounds.
                    val (dividedRectangles, boundingRect) = renderer.maskRenderer.getOcclusionPair(view)
                    // Render over the full screenshot and crop it to the view bounds.
                    renderer.render(view.rootView, bitmap)
                    // clampRange gets the left edge, the width as right minus left, and the bitmap
                    // width. For example, left 100 and right 400 ask for 300 columns starting at
                    // 100.
                    val (x, width) =
                        clampRange(
                            boundingRect.left,
                            boundingRect.right - boundingRect.left,
                            bitmap.width,
                        )
                    val (y, height) =
                        clampRange(
                            boundingRect.top,
                            boundingRect.bottom - boundingRect.top,
                            bitmap.height,
                        )
                    // createBitmap rejects a non-positive width or height, so such a size gives
                    // null instead of an exception.
                    val partialBitmap =
                        if (width > 0 && height > 0) {
                            Bitmap.createBitmap(bitmap, x, y, width, height)
                        } else {
                            ReplayLog.debug("Record: invalid size ${width}x$height")
                            null
                        }

                    // maskedBitmap is sized from the unclamped rectangle while segments are read
                    // from the clamped crop bmp. Pixels that no segment covers stay transparent.
                    partialBitmap?.let { bmp ->
                        // Copy each segment of the view into a separate bitmap of the view's size.
                        val maskedBitmap =
                            Bitmap.createBitmap(
                                boundingRect.width(),
                                boundingRect.height(),
                                Bitmap.Config.ARGB_8888,
                            )
                        val canvas = Canvas(maskedBitmap)
                        dividedRectangles.rectangles.forEach { segment ->
                            // Calculate the segment based on what portion of the view hierarchy is visible
                            // within the partial bitmap.
                            val (segmentX, segmentY, segmentWidth, segmentHeight) =
                                BitmapSize.BitmapSizeCalculator.calculate(
                                    segment,
                                    boundingRect,
                                    maskedBitmap,
                                    bmp,
                                )
                            // Skip empty segments.
                            if ((segmentWidth > 0) &&
                                (segmentHeight > 0)
                            ) {
                                // A segment reaching past bmp makes createBitmap throw. The error
                                // is logged, that segment stays blank, and the remaining segments
                                // are still processed.
                                try {
                                    val partialSegmentBitmap =
                                        Bitmap.createBitmap(
                                            bmp,
                                            segmentX,
                                            segmentY,
                                            segmentWidth,
                                            segmentHeight,
                                        )
                                    // The segment is drawn at the same offsets it was read from,
                                    // so positions in maskedBitmap line up with positions in bmp.
                                    canvas.drawBitmap(
                                        partialSegmentBitmap,
                                        segmentX.toFloat(),
                                        segmentY.toFloat(),
                                        null,
                                    )
                                } catch (exception: Exception) {
                                    ReplayLog.error(Log.getStackTraceString(exception))
                                }
                            } else {
                                ReplayLog.debug("Record: invalid size ${segmentWidth}x$segmentHeight")
                            }
                        }
                        // The segment-assembled maskedBitmap, not the plain crop, becomes the
                        // result.
                        maskedBitmap
                    }
                }
            }
        onResult(finalBitmap)
    }
}
