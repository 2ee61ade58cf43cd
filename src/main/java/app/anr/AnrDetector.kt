/*
 * Checks whether this app is in the not-responding state and, if it is, sends a crash report with
 * the main thread's current stack trace. AnrCheckTask is the Runnable entry point. It gets an
 * ActivityManager and calls reportAnrs, which walks the system's list of processes in an error
 * state. The last trace that was sent is kept in lastStackTrace, so the same trace is not reported
 * twice in a row.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.reports.CrashReport
import app.safety.ExceptionUtils
import com.facebook.n_2
import kotlinx.coroutines.h0_2
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {

    @JvmField
    val uid: Int = Process.myUid()
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStackTrace: String = ""
    @JvmField
    val task = AnrCheckTask.instance

    class AnrCheckTask : Runnable {
        override fun run() {
            if (ExceptionUtils.shouldSkip(this)) return
            // Any Exception, including a failed cast, is dropped silently; only other Throwables
            // reach handleError.
            try {
                val manager = n_2.b().getSystemService("activity") as ActivityManager
                reportAnrs(manager)
            } catch (e: Exception) { }
            catch (e: Throwable) { ExceptionUtils.handleError(this, e) }
        }
        companion object { @JvmField val instance = AnrCheckTask() }
    }

    @JvmStatic
    fun reportAnrs(activityManager: ActivityManager) {

        if (ExceptionUtils.shouldSkip(this::class.java)) return

        try {
            // A null list means no process is in an error state, so nothing is reported.
            val errorList = activityManager.processesInErrorState ?: return
            for (processError in errorList) {
                if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && processError.uid == uid) {

                    val thread = Looper.getMainLooper().thread
                    val trace = thread.stackTrace
                    val array = JSONArray()
                    for (element in trace) {
                        array.put(element.toString())
                    }
                    val stackTrace = array.toString()

                    if (stackTrace != lastStackTrace && h0_2.N(thread)) {
                        lastStackTrace = stackTrace
                        val crashReport = CrashReport(processError.shortMsg, stackTrace)
                        crashReport.send()
                    }
                }
            }
        } catch (e: Throwable) {
            ExceptionUtils.handleError(this::class.java, e)
        }
    }
}
