/*
 * Packs five unrelated single-argument actions into one function object. The constructor's kind
 * picks the action, and both the stored target and the argument are cast to match it. Kinds 0 to 3
 * return Unit after logging, forwarding a view, calling a handler or passing a bitmap to a
 * callback; any other kind returns the result of configureTimeouts.
 */
package app.util.callbacks

import android.graphics.Bitmap
import android.view.View
import app.handlers.ViewHandler
import app.metadata.MaskedViewRef
import app.network.ClientConfig
import app.view.interception.InterceptorRegistry
import com.lorrolix.main.settings.AppSettings

class ViewAndLogAction(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    // The kind selects which of the wrapped actions runs on the target.
    override fun invoke(message: Any?): Any? {
        when (kind) {
            0 -> {
                val tag = target as String
                val msg = message as String
                android.util.Log.i(tag, msg)
            }
            1 -> {
                val registry = target as InterceptorRegistry
                val view = message as View
                // The receiver may be null, and in that case the view is not forwarded.
                val receiver = registry.trackerFactory.createEventReceiver()
                receiver?.receive(MaskedViewRef(view))
            }
            2 -> {
                val handler = target as ViewHandler
                handler.handle(message, true)
            }
            3 -> {
                val callback = target as (Bitmap) -> Unit
                val bitmap = message as Bitmap
                callback(bitmap)
            }
            else -> {
                val config = target as AppSettings
                val builder = message as ClientConfig.ConfigBuilder
                return com.lorrolix.main.ktor.configureTimeouts(config, builder)
            }
        }
        return Unit
    }
}
