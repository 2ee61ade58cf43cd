/*
 * Singleton that holds shared sinks and binders. Kotlin creates them once, on first access to the
 * object. The scroll-settle binder is given a ViewEventHandler.
 */
package app.viewevents

import callbacks.ViewCallbackFactory
import ui.recycler.AdapterBinder
import ui.recycler.ScrollSettleBinder
import sinks.FallbackSink

object ViewServices {
    val fallbackSink = FallbackSink()

    val viewSink = ScrollSettleBinder(ViewEventHandler())

    val viewProcessor = AdapterBinder(ViewCallbackFactory(2))

}
