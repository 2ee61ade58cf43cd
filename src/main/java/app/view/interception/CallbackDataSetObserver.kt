package app.view.interception

import android.database.DataSetObserver

/**
 * Wraps a callback into a DataSetObserver that invokes it whenever the
 * observed data set changes.
 */
internal class CallbackDataSetObserver(
    callback: DataChangeAction,
) : DataSetObserver() {
    /**
     * Stored as a plain function type so onChanged can invoke it directly.
     */
    private val callback: () -> Unit = callback

    /**
     * Fires on every data set change, including changes that leave the set empty.
     */
    override fun onChanged() {
        super.onChanged()
        callback.invoke()
    }
}
