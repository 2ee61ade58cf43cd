package app.session2

/**
 * Handles a crash of the app while a session is recorded.
 */
interface CrashHandler {
    fun handleCrash()
}
