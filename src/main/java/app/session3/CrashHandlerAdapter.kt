/*
 * Adapts CrashListener callbacks to CrashHandlerImpl: a plain crash and an uncaught exception both
 * call handleCrash, ignoring thread and throwable.
 */
package app.session3

import app.session2.CrashHandlerImpl
import crashhooks.CrashListener

class CrashHandlerAdapter(private val crashHandler: CrashHandlerImpl) : CrashListener {
    override fun onCrash() {
        crashHandler.handleCrash()
    }

    override fun onUncaughtException(thread: Thread, throwable: Throwable) {
        crashHandler.handleCrash()
    }
}
