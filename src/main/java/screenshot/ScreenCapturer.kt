/*
 * Produces a masked screenshot bitmap of a view and hands it to a callback, choosing between two
 * container kinds and two capture paths. When the tracker settings enable it and the device runs
 * API 26 or later, the work is posted to the view as a RootScreenshotTask or RootBitmapTask, which
 * deliver the result themselves. Otherwise the bitmap is built synchronously on the calling
 * thread, and the callback runs before record returns. The synchronous paths render the root view
 * and crop it to the target area with clampRange. They then either paint only the occlusion
 * rectangles into a fresh bitmap or let an element buffer draw over the root first. Each handled
 * container marks settings.initialized.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.util.Log
import app.metadata.MaskedViewMetadata
import app.metadata.MaskedViewRef
import app.metadata.ViewWindowRef
import app.occlusion.BitmapSize
import app.occlusion.DividedRectangles
import app.recording.ReplayLog
import zenletix.TrackerState

internal class ScreenCapturer(
    val settings: TrackerState,
    val composeRecorder: ScreenshotRenderer,
    val composeState: ElementState,
    val viewRecorder: ViewScreenshotter,
    val partialRecorder: ElementBuffer,
    captureComponent: CaptureComponent,
) : ScreenshotHandler {

    /**
     * Adapts the handler interface to record; any value the callback returns is discarded.
     */
    override fun capture(target: ViewWindowRef, callback: (Bitmap?) -> Any?) = record(target) { callback(it) }

    fun record(
        uiContainer: ViewWindowRef,
        onScreenshot: (Bitmap?) -> Unit,
    ) {
        // A ViewWindowRef that is neither a MaskedViewRef nor a MaskedViewMetadata does nothing,
        // since the when has no else branch.
        when (uiContainer) {
            is MaskedViewRef -> {
                // Rebuilds the container from the incoming view and window, plus viewMetadata when
                // present, with an empty list as the last argument. It also flags the tracker as
                // initialized before any capture is attempted.
                val container = when (uiContainer) {
                    is MaskedViewMetadata -> {
                        val view = uiContainer.view
                        val window = uiContainer.window
                        settings.initialized = true
                        MaskedViewMetadata(uiContainer.viewMetadata, view, window, emptyList()) as MaskedViewRef
                    }
                    else -> {
                        val view = uiContainer.view
                        val window = uiContainer.window
                        settings.initialized = true
                        MaskedViewRef(view, window, emptyList())
                    }
                }

                // The compose path needs settings.enabled and API 26 (O) or higher; otherwise the
                // synchronous view path runs on the calling thread.
                val compose = settings.enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                // Each path copies the masked areas into its recorder's elements with toList, so
                // later changes to the container's list do not reach the recorder.
                container.maskedAreas.let { rec ->
                    if (compose) {
                        composeRecorder.elements = rec.toList()
                        val view = container.view
                        // On this path only the posted task calls onScreenshot; when the view is
                        // null or has zero size nothing is posted and the callback is never
                        // invoked.
                        if (view != null) {
                            if (view.width > 0 && view.height > 0) {
                                // post queues the task on the view's UI thread, so the capture
                                // runs later and not inside this call.
                                container.view?.let { target ->
                                    target.post(
                                        RootScreenshotTask(target, container, composeRecorder, onScreenshot)
                                    )
                                }
                            } else {
                                ReplayLog.debug("Record: no view or no size with view=$view and ${view.width}x${view.height}")
                            }
                        }
                    } else {
                        viewRecorder.elements = rec.toList()
                        val view = container.view
                        // The synchronous branch always ends by calling onScreenshot, passing null
                        // whenever the view is missing, unsized or unmasked, or the crop is empty.
                        val bitmap = if (view != null && view.width > 0 && view.height > 0) {
                            var bitmap: Bitmap? = null
                            // A view that is its own root gets a whole-window capture after the
                            // mask renderer is refreshed with that root.
                            if (container.view == container.view?.rootView) {
                                // total screenshot
                                viewRecorder.maskRenderer.updateViews(view.rootView)
                                bitmap = viewRecorder.capture(view)
                            } else if (!viewRecorder.maskProvider.isMasked(view)) {
                                ReplayLog.debug("Track: partial screenshot will be null")
                            } else {
                                // partial screenshot
                                val (rects, partialArea) = viewRecorder.maskRenderer.getOcclusionPair(view)
                                val (dividedRects) = rects as DividedRectangles
                                val window = partialArea as Rect
                                val childBitmap = viewRecorder.capture(view.rootView)

                                // clampRange trims the area to the captured bitmap. Left -10 and
                                // width 100 on an 80-pixel bitmap give x 0 and width 80; left 50
                                // and width 100 on a 120-pixel bitmap give x 50 and width 70.
                                val (windowX, windowWidth) = clampRange(window.left, window.width(), childBitmap.width)
                                val (windowY, windowHeight) = clampRange(window.top, window.height(), childBitmap.height)

                                // Bitmap.createBitmap rejects non-positive sizes, so an area lying
                                // wholly outside the root capture is logged and yields null
                                // instead.
                                val partial = if (windowWidth > 0 && windowHeight > 0) {
                                    Bitmap.createBitmap(childBitmap, windowX, windowY, windowWidth, windowHeight)
                                } else {
                                    ReplayLog.debug("Record: invalid size ${windowWidth}x$windowHeight")
                                    null
                                }

                                if (partial != null) {
                                    // The output keeps the unclamped area size, and a new
                                    // ARGB_8888 bitmap starts fully transparent, so everything
                                    // outside the copied rectangles stays transparent.
                                    val output = Bitmap.createBitmap(
                                        window.width(), window.height(), Bitmap.Config.ARGB_8888
                                    )
                                    Canvas(output).apply {
                                        // The calculator maps each divided rectangle to a left,
                                        // top, width and height inside the cropped bitmap, and
                                        // that fragment is drawn at the same offset in the output.
                                        dividedRects.forEach { rect ->
                                            val calc = BitmapSize.BitmapSizeCalculator.calculate(rect, window, output, partial)
                                            val (left, top, pWidth, pHeight) = calc
                                            if (pWidth > 0 && pHeight > 0) {
                                                // A failing fragment is logged and skipped, so the
                                                // remaining rectangles are still drawn.
                                                try {
                                                    val rectFragment = Bitmap.createBitmap(
                                                        partial,
                                                        left,
                                                        top,
                                                        pWidth,
                                                        pHeight
                                                    )

                                                    drawBitmap(
                                                        rectFragment,
                                                        left.toFloat(),
                                                        top.toFloat(),
                                                        null
                                                    )
                                                } catch (ex: Exception) {
                                                    ReplayLog.error(Log.getStackTraceString(ex))
                                                }
                                            } else {
                                                ReplayLog.debug("Record: invalid size ${pWidth}x$pHeight")
                                            }
                                        }
                                    }
                                    // Only a successful crop replaces bitmap, so a null crop
                                    // leaves it null.
                                    bitmap = output
                                }
                            }
                            bitmap
                        } else {
                            ReplayLog.debug("Record: no view or no size with view=$view and ${view?.width}x${view?.height}")
                            null
                        }
                        onScreenshot(bitmap)
                    }
                }
            }

            is MaskedViewMetadata -> {
                val container = when (uiContainer) {
                    is MaskedViewMetadata -> {
                        val view = uiContainer.view
                        val window = uiContainer.window
                        settings.initialized = true
                        MaskedViewMetadata(uiContainer.viewMetadata, view, window, emptyList())
                    }
                    else -> {
                        val view = uiContainer.view
                        val window = uiContainer.window
                        settings.initialized = true
                        MaskedViewRef(view, window, emptyList()) as MaskedViewMetadata
                    }
                }

                // This uses the same gate as the other container kind: settings.enabled together
                // with API 26 or later selects the posted task.
                val compose = settings.enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                container.maskedAreas.let { rec ->
                    if (compose) {
                        composeState.currentElements = rec.toList()
                        val view = container.view
                        val metadata = container.viewMetadata

                        // A null or unsized view is only logged, so on this path no callback fires
                        // either.
                        when {
                            view == null -> {
                                ReplayLog.debug("Record: no view found")
                            }
                            view.width > 0 && view.height > 0 -> {
                                // The task gets the container as its window provider and the view
                                // metadata as the region to capture.
                                view.post(
                                    RootBitmapTask(
                                        view = view,
                                        windowProvider = container,
                                        elementState = composeState,
                                        region = metadata,
                                        onResult = onScreenshot
                                    )
                                )
                            }
                            else -> {
                                ReplayLog.debug("Record: incorrect view size with view=$view and ${view.width}x${view.height}")
                            }
                        }
                    } else {
                        partialRecorder.elements = rec.toList()
                        val view = container.view
                        // The element-buffer path needs a sized view and positive metadata
                        // dimensions; any failed check passes null to the callback.
                        val bitmap = if (view != null && view.width > 0 && view.height > 0) {
                            val metadata = container.viewMetadata

                            // partial screenshot
                            if (metadata.viewWidth > 0 && metadata.viewHeight > 0) {
                                val rootView = container.view?.rootView
                                if (rootView != null) {
                                    // The root view is drawn into a bitmap of its own size. A draw
                                    // failure is logged, and the partly drawn bitmap is still
                                    // used.
                                    val childBitmap = Bitmap.createBitmap(
                                        rootView.width, rootView.height, Bitmap.Config.ARGB_8888
                                    )
                                    val canvas = Canvas(childBitmap)
                                    try {
                                        rootView.draw(canvas)
                                    } catch (ex: Exception) {
                                        ReplayLog.error("Screenshot: Is not possible to get a screenshot: ${ex.localizedMessage}")
                                    }

                                    // The buffer draws the elements onto the same canvas after the
                                    // root content, so they are in the bitmap before it is
                                    // cropped.
                                    partialRecorder.buffer.draw(partialRecorder.elements, canvas, childBitmap)

                                    // The crop uses the metadata position and size, trimmed to the
                                    // root bitmap by clampRange in the same way as the view path.
                                    val (windowX, windowWidth) = clampRange(metadata.positionX, metadata.viewWidth, childBitmap.width)
                                    val (windowY, windowHeight) = clampRange(metadata.positionY, metadata.viewHeight, childBitmap.height)

                                    if (windowWidth > 0 && windowHeight > 0) {
                                        Bitmap.createBitmap(childBitmap, windowX, windowY, windowWidth, windowHeight)
                                    } else {
                                        ReplayLog.debug("Record: invalid size ${windowWidth}x$windowHeight")
                                        null
                                    }
                                } else {
                                    ReplayLog.debug("Draw partial: invalid compose view container, no rootView")
                                    null
                                }
                            } else {
                                ReplayLog.debug("Record: invalid view metadata")
                                null
                            }
                        } else {
                            ReplayLog.debug("Record: no view or no size with view=$view and ${view?.width}x${view?.height}")
                            null
                        }
                        onScreenshot(bitmap)
                    }
                }
            }
        }
    }


}
