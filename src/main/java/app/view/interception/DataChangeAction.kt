package app.view.interception

import android.view.View
import android.widget.Adapter
import java.lang.ref.WeakReference

/**
 * Hands the list view to the callback when its adapter holds items; nothing once either is gone.
 */
internal class DataChangeAction(
    private val adapterRef: WeakReference<Adapter>,
    private val viewRef: WeakReference<out View>,
    private val onAdapterReady: (View) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val adapter = adapterRef.get() ?: return
        val view = viewRef.get() ?: return
        if (adapter.count > 0) onAdapterReady(view)
    }
}
