package debounce

import android.os.Handler
import android.os.Looper

/**
 * Runs only the last action posted within a quiet period: each post cancels the one still waiting.
 */
class Debouncer(private val delayMillis: Long = DEFAULT_DELAY_MILLIS) {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun post(action: Runnable) {
        pending?.let { handler.removeCallbacks(it) }
        pending = action
        handler.postDelayed(action, delayMillis)
    }

    companion object {
        const val DEFAULT_DELAY_MILLIS = 300L
    }
}
