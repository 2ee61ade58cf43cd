/*
 * Measures the full display size in pixels and returns it as a ScreenSize with height first, then
 * width.
 */
package app.session2

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import replay.config.ScreenSize

class DefaultScreenSizeProvider : ScreenSizeProvider {
    override fun measureScreen(context: Context): ScreenSize {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Up to Android 10 the real metrics of the default display are read; newer versions use
        // the bounds of the current window metrics, which older versions do not offer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()

            display.getRealMetrics(displayMetrics)
            displayMetrics.let {
                return ScreenSize(it.heightPixels, it.widthPixels)
            }
        } else {
            windowManager.currentWindowMetrics.let { bounds ->
                val heightPixels = bounds.bounds.height()
                val widthPixels = bounds.bounds.width()

                return ScreenSize(heightPixels, widthPixels)
            }
        }
    }
}
