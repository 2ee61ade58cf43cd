package crash

import agent.core.SessionInformationProvider
import agent.dispatch.OneAgentEventDispatcher
import android.app.Application
import config.CommunicationConfig
import crashhooks.CrashListener
import crashinfo.CrashInfoCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import prefs.CrashPreferences
import prefs.PreferenceWatcher
import session.SessionInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reports crashes: once enabled, an uncaught exception becomes a crash event of the current session (when the user
 * opted in to crash reporting), handed to the dispatcher and stored before the previous handler ends the process.
 * [storeWaitMillis] bounds how long the crashing thread waits for the event to be stored. The [listeners] (the session
 * replay's crash handling) hear each uncaught exception first.
 */
class CrashReporter(
    private val collector: CrashInfoCollector,
    private val preferences: CrashPreferences,
    private val config: CommunicationConfig,
    private val storeWaitMillis: Long,
    private val application: Application,
    private val dispatcher: OneAgentEventDispatcher,
    private val sessions: SessionInformationProvider,
    private val preferenceWatcher: PreferenceWatcher,
    private val crashReportingEnabled: Boolean,
    private val errorReportingEnabled: Boolean,
) {
    @Volatile
    private var enabled = false

    @Synchronized
    fun enable() {
        if (enabled || !crashReportingEnabled) return
        enabled = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                listeners.forEach { it.onUncaughtException(thread, throwable) }
                report(thread, throwable)
            } catch (e: Exception) {
                Logger.log("dtxCrash", "crash not reported: $e")
            }
            previous?.uncaughtException(thread, throwable)
        }
        Logger.log("dtxCrash", "crash reporting enabled in ${application.packageName}")
    }

    private fun report(thread: Thread, throwable: Throwable) {
        val options = SessionInfo.current().privacy.options
        if (agent.CrashReporter.instance.configuration.userOptIn && !options.crashReportingOptedIn) {
            Logger.log("dtxCrash", "crash not reported: the user did not opt in")
            return
        }
        val now = System.currentTimeMillis()
        val json = collector.collect(thread, throwable)
        if (!errorReportingEnabled) json.remove("exception.stack_trace")
        dispatcher.sendEvent(json, now, 0, sessions.next(), false, arrayOf(throwable))
        runBlocking {
            withTimeoutOrNull(storeWaitMillis) {
                preferences.saveCrashTime(now)
                dispatcher.dispatchQueue.awaitIdle()
            }
        }
    }

    companion object {
        @JvmField
        val listeners: MutableList<CrashListener> = CopyOnWriteArrayList()
    }
}
