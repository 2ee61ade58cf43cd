package touch

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Resolves touch points to the view under them and describes it as a user interaction.
 */
class TouchUserInteractionGenerator {
    // The view found under each point, kept until the point is cleared.
    private val targets = HashMap<TouchPoint, View>()

    fun clear(points: List<TouchPoint>) {
        points.forEach { targets.remove(it) }
    }

    /**
     * The element is the given view, else the deepest visible view under the first point; its
     * ancestor is the view searched in. Null when no view is under the point.
     */
    fun generate(points: List<TouchPoint>, ancestorView: ViewGroup, view: View?): TouchUserInteraction? {
        val first = points.firstOrNull() ?: return null
        val target = view ?: targets.getOrPut(first) { findView(ancestorView, first) ?: return null }
        val ancestor = if (target === ancestorView) null else describe(ancestorView)
        return TouchUserInteraction(points, describe(target), ancestor)
    }

    private fun findView(view: View, point: TouchPoint): View? {
        val bounds = Rect()
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(bounds) ||
            !bounds.contains(point.x.toInt(), point.y.toInt())
        ) {
            return null
        }
        if (view is ViewGroup) {
            // Later children are drawn on top, so they are searched first.
            for (i in view.childCount - 1 downTo 0) {
                findView(view.getChildAt(i), point)?.let { return it }
            }
        }
        return view
    }

    private fun describe(view: View): UiElement {
        val name = (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString()
        val id = if (view.id == View.NO_ID) null else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            null
        }
        return UiElement(name, view.javaClass.name, id)
    }
}
