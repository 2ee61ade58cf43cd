package app.session2

import android.content.Context

/** Work that needs the app's context and the hook itself. */
typealias ViewCallback = (Context, ApplicationHook) -> Unit

/**
 * Runs context-dependent work and registers view callbacks.
 */
interface ApplicationHook {
    fun runWithContext(action: (Context) -> Unit)
    fun registerListener(listener: ViewCallback)
}
