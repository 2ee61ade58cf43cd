package activitylifecycle

/**
 * Hears the app come to the foreground (its first activity started) and go to the background (its last one stopped).
 */
interface ActivityStateListener {
    fun onForeground()
    fun onBackground()
}
