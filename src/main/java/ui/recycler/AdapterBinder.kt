/*
 * Keeps a callback that takes a View and a list pairing adapters with RecyclerViews. Its inner
 * observer routes each of its five overridden adapter-data notifications to one onChanged action.
 */
package ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import callback.ViewCallbackFactory
import util.ObserverList

class AdapterBinder(viewCallback: ViewCallbackFactory) {
    val viewCallback: (View) -> Unit = viewCallback

    // Adapters together with the RecyclerViews they are shown in
    val adapters = ObserverList<RecyclerView.Adapter<*>, RecyclerView>()

    /**
     * The overrides ignore their start and end arguments, so every notification of these kinds
     * gets the same handling.
     */
    inner class AdapterObserver(val onChanged: () -> Unit) : RecyclerView.AdapterDataObserver() {
        override fun a() {
            onChanged()
        }

        override fun b() {
            onChanged()
        }

        override fun d(start: Int, end: Int) {
            onChanged()
        }

        override fun e(start: Int, end: Int) {
            onChanged()
        }

        override fun f(start: Int, end: Int) {
            onChanged()
        }
    }
}
