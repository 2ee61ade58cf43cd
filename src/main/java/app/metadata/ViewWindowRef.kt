package app.metadata

import android.view.View
import android.view.Window
import java.lang.ref.WeakReference

/**
 * A class that wraps a [View] and [Window] in weak references.
 */
abstract class ViewWindowRef(view: View?, window: Window?) {
    /**
     * Weak references let the view and window be collected; both getters may return null later.
     */
    private val viewRef = WeakReference(view)
    private val windowRef = WeakReference(window)

    val view: View?
        get() = viewRef.get()

    val window: Window?
        get() = windowRef.get()
}
