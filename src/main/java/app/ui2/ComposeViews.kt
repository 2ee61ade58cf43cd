package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import java.util.LinkedList

/* COMPOSE VISUALISATION UTILS */

fun findComposeViews(view: View): ArrayList<View> {
    val textViews = ArrayList<View>()

    // Breadth-first walk over the view hierarchy
    val viewQueue = LinkedList<View>().apply { add(view) }
    while (viewQueue.isNotEmpty()) {
        val currentView = viewQueue.remove()

        // The match is on the simple class name, so it checks the class name string, not an
        // instanceof test. The starting view is included.
        if (currentView.javaClass.simpleName == "ComposeView") {
            textViews.add(currentView)
        }

        if (currentView is ViewGroup) {
            for (index in 0 until currentView.childCount) {
                viewQueue.add(currentView.getChildAt(index))
            }
        }
    }

    return textViews
}

fun findRootView(view: View): View {

    // If parent is View and not DecorView, go one level up, otherwise return the current view
    val parent = view.parent
    // Climbing stops at DecorView or a non-View parent, returning the topmost View below that
    // point.
    if (parent is View && parent.javaClass.simpleName != "DecorView") {
        return findRootView(parent)
    } else {
        return view
    }
}

fun isComposeView(view: View): Boolean {
    // Returns false instead of throwing if the ComposeView class cannot be loaded.
    try { return view is ComposeView } catch (e: Throwable) { return false }
}
