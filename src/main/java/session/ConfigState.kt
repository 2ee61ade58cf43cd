package session

import android.view.View

/**
 * A capture configuration: the view classes the SDK records. reset and release let an
 * implementation drop what it holds.
 */
interface ConfigState {
    val viewClasses: Set<Class<out View>>
    fun reset()
    fun release()
}
