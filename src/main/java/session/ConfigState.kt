package session

import android.view.View

/**
 * A capture configuration: the view classes the SDK records. reset and release let an
 * implementation drop what it holds.
 */
interface ConfigState {
    val viewClasses: Set<Class<out View>>
    /** View ids the configuration lets through and holds back; none unless an implementation names some. */
    val acceptedViewIds: Set<Int> get() = emptySet()
    val rejectedViewIds: Set<Int> get() = emptySet()
    fun reset()
    fun release()
}
