package crashhooks

/**
 * Hears the app crash: the agent's crash reporter calls it with the uncaught exception before the process ends.
 */
interface CrashListener {
    fun onCrash()
    fun onUncaughtException(thread: Thread, throwable: Throwable)
}
