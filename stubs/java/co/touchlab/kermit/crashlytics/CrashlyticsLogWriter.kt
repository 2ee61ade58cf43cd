package co.touchlab.kermit.crashlytics

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/*
 * Stand-in for Kermit's Crashlytics log writer (kermit-crashlytics has no Android artifact on Maven Central),
 * written from its caller (com.lorrolix.main.Koin): log lines from minSeverity up go to the Crashlytics log, and a
 * throwable logged from minCrashSeverity up is recorded as a non-fatal exception.
 */
class CrashlyticsLogWriter(
    private val minSeverity: Severity = Severity.Info,
    private val minCrashSeverity: Severity? = Severity.Warn
) : LogWriter() {

    override fun isLoggable(tag: String, severity: Severity): Boolean = severity >= minSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("${severity.name}: ($tag) $message")
        if (throwable != null && minCrashSeverity != null && severity >= minCrashSeverity) {
            crashlytics.recordException(throwable)
        }
    }
}
