/*
 * Declares a callback taking a container, a view and its window.
 */
package app.ui.hooks

import android.view.View
import android.view.ViewGroup
import android.view.Window

interface WindowAttachListener {
    fun attachToWindow(container: ViewGroup, view: View, window: Window)
}
