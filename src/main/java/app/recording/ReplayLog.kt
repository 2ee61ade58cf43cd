package app.recording

import android.util.Log

/**
 * The replay SDK's console log, under its tag.
 */
object ReplayLog {
    private const val TAG = "dtxNorlaVo"

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
