/*
 * Works out which parts of each top-level layout child are not covered by siblings drawn above it,
 * then answers visibility queries for any descendant. updateViews must run first: it rebuilds
 * rectanglesByView by cutting each child's visible area with the pieces already stored for the
 * children above it. getVisibleFrames and getOcclusionPair walk up from a view to the nearest
 * tracked child and combine that child's stored pieces with the view's global visible rectangle.
 */
package app.occlusion

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.listeners.isComposeView
import java.util.regex.Pattern
import log.DebugLog

class OcclusionHandler {

    /**
     * Keys are System.identityHashCode values of the root layout's children, inserted from the
     * top-most child down; each value holds the parts of that child's visible area left uncovered
     * by the children stored before it.
     */
    val rectanglesByView = LinkedHashMap<Int, DividedRectangles>()

    companion object {
        fun getVisibleArea(view: View): Rect {
            // Hidden or fully transparent views get an empty rectangle; the negated comparison
            // also catches a NaN alpha, since NaN > 0f is false.
            if (view.visibility != View.VISIBLE || !(view.alpha > 0f)) {
                return Rect()
            }

            val rect = Rect()
            if (view.background == null && view is ViewGroup) {
                // without a background only the children are visible, so combine their areas
                for (index in (view.childCount-1) downTo 0) {
                    val child = view.getChildAt(index)
                    // Rect.union ignores empty rectangles, so hidden children add nothing to the
                    // combined area.
                    rect.union(getVisibleArea(child))
                }
            } else if (!view.getGlobalVisibleRect(rect)) {
                // Zeroing left and right makes the rectangle empty whatever bottom holds.
                rect.left = 0
                rect.right = 0
                rect.top = 0
            }

            return rect
        }
    }

    /**
     * Returns the view itself or its closest ancestor whose identity hash is a key of
     * rectanglesByView, or null once a parent is not a View.
     */
    private fun findTrackedAncestor(view: View): View? =
        if (rectanglesByView.contains(System.identityHashCode(view))) {
            view
        } else {
            (view.parent as? View)?.let { findTrackedAncestor(it) }
        }


    /**
     * Pairs the nearest tracked ancestor's stored pieces, which are the same instance kept in
     * rectanglesByView, with the view's global visible rectangle; with no tracked ancestor or no
     * visible area the set holds just that rectangle.
     */
    fun getOcclusionPair(view: View): Pair<DividedRectangles, Rect> {
        val rect = Rect()

        return if (view.getGlobalVisibleRect(rect)) {
            findTrackedAncestor(view)?.let { ancestor ->
                Pair(
                    rectanglesByView[System.identityHashCode(ancestor)] ?: DividedRectangles(rect),
                    rect
                )
            } ?: run {
                Pair(
                    DividedRectangles(rect),
                    rect
                )
            }
        } else {
            Pair(
                DividedRectangles(rect),
                rect
            )
        }
    }

    /**
     * Clips the tracked ancestor's stored pieces to the view's global visible rectangle; Compose
     * views, invisible views and views with no tracked ancestor get the whole rectangle.
     */
    fun getVisibleFrames(view: View): DividedRectangles {
        val rect = Rect()
        val isGlobalVisible = view.getGlobalVisibleRect(rect)
        val isCompose = view.isComposeView()
        if (isGlobalVisible && !isCompose) {
            findTrackedAncestor(view)?.let { ancestor ->
                val dividedRectangles = DividedRectangles(rect)
                // Pieces are copied because intersect overwrites its receiver. Example: pieces
                // (0,0,100,50) and (0,80,100,100) with the view at (10,40,60,90) give
                // (10,40,60,50) and (10,80,60,90); if no piece touches the view the result is
                // empty.
                rectanglesByView[System.identityHashCode(ancestor)]?.let { objectRectangles->
                    val rects = objectRectangles.rectangles
                        .map { objRect ->
                            Rect(objRect).takeIf { it.intersect(rect) }
                        }.filterNotNull()
                    dividedRectangles.rectangles.clear()
                    dividedRectangles.rectangles.addAll(rects)
                }
                return dividedRectangles

            } ?: run {
                return DividedRectangles(rect)
            }
        } else if (isCompose) {
            // Compose views are not clipped; they only log their area while debug logging is on.
            val message = "OcclusionHandler.getVisibleFrames: ComposeView detected area $rect"
            // Logs only while debug logging is on, removing characters outside the allowed set first.
            if (DebugLog.enabled) {
                // remove characters that are not allowed in log messages
                val sanitized = Pattern.compile("[^a-zA-Z0-9 .,;:_@#%&()\\[\\]{}<>='/\$-]")
                    .matcher(message).replaceAll("")
                if (message != sanitized && DebugLog.enabled) {
                    DebugLog.print("Log msg was sanitized as it contains invalid characters")
                }
                DebugLog.print("\ud83e\uddf5 DB -> $sanitized")
            }
        }
        return DividedRectangles(rect)
    }


    /**
     * Takes the first child of android.R.id.content as root layout and walks its children from
     * last drawn to first, so each is cut by every sibling above it.
     */
    fun updateViews(view: View) {
        // If the content view or root layout is missing the map stays empty, and queries fall back
        // to whole rectangles.
        rectanglesByView.clear()

        (view.findViewById<View>(android.R.id.content) as? ViewGroup)?.let { contentView ->
            if (contentView.childCount == 0) return
            val rootLayout = contentView.getChildAt(0)
            if (rootLayout is ViewGroup) {
                // views drawn last lie on top, so they are processed first
                for (index in (rootLayout.childCount - 1) downTo 0) {
                    val child = rootLayout.getChildAt(index)
                    val childRect = getVisibleArea(child)

                    // start with a single large rectangle
                    var dividedRectangles = DividedRectangles(childRect)

                    // The top-most child has no occluders and keeps its full area.
                    if (rectanglesByView.values.isNotEmpty()) {
                        // Each stored sibling is one occluder set; reassigning dividedRectangles
                        // after each one lets the next set cut only what is left.
                        rectanglesByView.forEach { (_, value) ->
                            val newRectangles = LinkedHashSet<Rect>()
                            // Each rectangle is cut by every occluding rectangle in turn, and the
                            // pieces left after all of them are collected together.
                            for (originalRect in dividedRectangles.rectangles) {
                                var splitRectangles = LinkedHashSet<Rect>()
                                splitRectangles.add(originalRect)
                                for (occludingRect in value.rectangles) {
                                    // Pieces left by the previous occluder are cut by the current
                                    // one; a piece lying fully inside the occluder leaves nothing.
                                    val remaining = splitRectangles
                                    splitRectangles = LinkedHashSet()
                                    for (rect in remaining) {
                                    val intersectedRect = Rect(rect).takeIf { it.intersect(occludingRect) }
                                    val pieces: MutableSet<Rect>
                                    if (intersectedRect != null) {
                                        // keep the parts above and below the intersection
                                        val (topOffset, bottomOffset) = if (rect.top <= intersectedRect.top) {
                                            // Offsets are measured from rect.top: rect
                                            // (0,0,100,100) and occluder (20,30,60,70) intersect
                                            // in (20,30,60,70), giving offsets 30 and 70, a top
                                            // piece (0,0,100,30) and a bottom piece
                                            // (0,70,100,100).
                                            val start = intersectedRect.top - rect.top
                                            Pair(start, intersectedRect.height() + start)
                                        } else {
                                            val end = intersectedRect.height() + intersectedRect.top
                                            Pair(end - rect.top, end)
                                        }
                                        pieces = LinkedHashSet()
                                        val topRect = Rect(rect.left, rect.top, rect.right, topOffset + rect.top)
                                        val bottomRect = Rect(rect.left, rect.top + bottomOffset, rect.right, rect.bottom)
                                        if (!topRect.isEmpty) {
                                            pieces.add(topRect)
                                        }
                                        if (!bottomRect.isEmpty) {
                                            pieces.add(bottomRect)
                                        }

                                        // within the band of the intersection keep the parts left and right of it
                                        val middleRect = Rect(rect.left, intersectedRect.top, rect.right, intersectedRect.bottom)
                                        if (Rect(middleRect).takeIf { it.intersect(occludingRect) } != null) {
                                            // Continuing the example, the band (0,30,100,70) gives
                                            // offsets 20 and 60, so the left piece is (0,30,20,70)
                                            // and the right piece (60,30,100,70); with the top and
                                            // bottom pieces these four cover the rectangle minus
                                            // the occluder.
                                            val (leftOffset, rightOffset) = if (middleRect.left <= intersectedRect.left) {
                                                val start = intersectedRect.left - middleRect.left
                                                Pair(start, intersectedRect.width() + start)
                                            } else {
                                                val end = intersectedRect.width() + intersectedRect.left
                                                Pair(end - middleRect.left, end)
                                            }
                                            val sideRects = LinkedHashSet<Rect>()
                                            val leftRect = Rect(middleRect.left, middleRect.top, leftOffset + middleRect.left, middleRect.bottom)
                                            val rightRect = Rect(middleRect.left + rightOffset, middleRect.top, middleRect.right, middleRect.bottom)
                                            if (!leftRect.isEmpty) {
                                                sideRects.add(leftRect)
                                            }
                                            if (!rightRect.isEmpty) {
                                                sideRects.add(rightRect)
                                            }
                                            pieces.addAll(sideRects)
                                        }
                                    } else {
                                        // no intersection, the rectangle stays as it is
                                        pieces = mutableSetOf(rect)
                                    }
                                    splitRectangles.addAll(pieces)
                                    }
                                }
                                // once the rectangle was split, only its pieces remain
                                if (splitRectangles.size > 1) {
                                    splitRectangles.remove(originalRect)
                                }
                                // A fully covered rectangle adds nothing here, so a child hidden
                                // by its siblings ends with an empty set.
                                newRectangles.addAll(splitRectangles)
                            }
                            dividedRectangles = DividedRectangles(newRectangles)
                        }
                    }

                    // Stored even when empty, so its descendants still find a tracked ancestor and
                    // getVisibleFrames gives them no frames.
                    rectanglesByView[System.identityHashCode(child)] = dividedRectangles
                }
            }
            Log.d("Occlusion", "updateViews finished")
        }

    }


}
