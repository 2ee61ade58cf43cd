/*
 * Runs each submitted Runnable later on the main thread by posting it to a Handler bound to the
 * main looper.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor : Executor {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) { handler.post(command) }
}
