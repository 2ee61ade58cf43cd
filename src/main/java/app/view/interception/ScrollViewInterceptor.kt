package app.view.interception

import android.view.View
import debounce.Debouncer

/**
 * Reports a scroll view at its offsets once it has stopped scrolling.
 */
internal class ScrollViewInterceptor(onScrollIdle: ViewScrollEventHandler) {
    private val onScrollIdle: (View, Int, Int) -> Unit = onScrollIdle

    fun interceptRoot(view: View) {
        val debouncer = Debouncer()
        view.setOnScrollChangeListener { v, scrollX, scrollY, _, _ ->
            debouncer.post { onScrollIdle(v, scrollX, scrollY) }
        }
    }
}
