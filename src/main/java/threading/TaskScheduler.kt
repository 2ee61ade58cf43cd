package threading

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread: at once when already there, else posted to the main looper.
 */
object TaskScheduler {
    fun ensureMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
