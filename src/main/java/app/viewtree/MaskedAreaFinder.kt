package app.viewtree

import android.view.View
import android.view.ViewGroup
import app.listeners.isComposeView

/**
 * Finds the views in a tree whose masked areas the view scan cannot see and that come in as
 * separate elements: the Compose views.
 */
object MaskedAreaFinder {
    fun findMaskedAreas(view: View): List<View> {
        if (view.isComposeView()) return listOf(view)
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { findMaskedAreas(view.getChildAt(it)) }
    }
}
