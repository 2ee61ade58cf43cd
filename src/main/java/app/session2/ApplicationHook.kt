package app.session2

import android.content.Context
import app.replay2.ViewCallback

/**
 * Runs context-dependent work and registers view callbacks.
 */
interface ApplicationHook {
    fun runWithContext(action: (Context) -> Unit)
    fun registerListener(listener: ViewCallback)
}
