package log

import android.util.Log

/** The replay SDK's debug console; callers print only while [enabled] (the session's logging setting) is on. */
object DebugLog {
    @JvmField
    var enabled = false

    @JvmStatic
    fun print(message: String) {
        Log.d("NorlaVo", message)
    }
}
