package app.recording

import android.util.Log

/**
 * The replay SDK's console log, under its tag.
 */
object ReplayLog {
    private const val TAG = "dtxNorlaVo"

    /** Whether the replay configuration turned logging on; some messages are written only then. */
    @Volatile
    var enabled = false

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
