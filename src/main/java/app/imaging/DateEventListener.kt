package app.imaging

import java.util.Date

/**
 * The recording callbacks that carry only the time: BACK, HOME and RECENTS navigations (onStart,
 * onRemove, onFinish) and the app going to the background or the foreground (onCancel, onComplete).
 */
interface DateEventListener {
    fun onStart(date: Date)
    fun onCancel(date: Date)
    fun onComplete(date: Date)
    fun onRemove(date: Date)
    fun onFinish(date: Date)
}
