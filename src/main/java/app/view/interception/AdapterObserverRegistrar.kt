package app.view.interception

import adapter.ListenerCallback
import android.view.View
import android.widget.AbsListView
import android.widget.Adapter
import java.lang.ref.WeakReference

/**
 * Observes the adapter of an [AbsListView] and notifies the callback when
 * its data changes, or right away when the adapter already holds items.
 */
internal class AdapterObserverRegistrar(
    onAdapterReady: ListenerCallback,
) {

    private val onAdapterReady: (View) -> Unit = onAdapterReady

    /**
     * The callback holds only weak references, so a registered observer does not keep the view or
     * adapter alive.
     */
    fun registerAdapterObserver(view: AbsListView, adapter: Adapter) {
        val adapterRef = WeakReference(adapter)
        val viewRef = WeakReference(view)
        val callback = DataChangeAction(adapterRef, viewRef, onAdapterReady)
        adapter.registerDataSetObserver(
            CallbackDataSetObserver(callback),
        )

        // Data that is already loaded produces no change event, so the callback is run now.
        if (adapter.count > 0) {
            callback.invoke()
        }
    }
}
