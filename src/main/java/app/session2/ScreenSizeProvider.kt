/*
 * Declares measuring the screen size from an Android context.
 */
package app.session2

import android.content.Context
import replay.config.ScreenSize

interface ScreenSizeProvider {
    fun measureScreen(context: Context): ScreenSize
}
