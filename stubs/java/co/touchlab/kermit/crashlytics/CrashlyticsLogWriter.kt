// Stand-in for Kermit's Crashlytics log writer (co.touchlab:kermit-crashlytics), which no reachable
// registry serves. Written from its one caller (Koin.kt): messages at or above minSeverity go to the
// Crashlytics log, throwables at or above minCrashSeverity are recorded as non-fatal exceptions.
// Without an initialised FirebaseApp (as under Robolectric) nothing is forwarded.
package co.touchlab.kermit.crashlytics

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogWriter(
    private val minSeverity: Severity = Severity.Info,
    private val minCrashSeverity: Severity? = Severity.Warn,
) : LogWriter() {

    override fun isLoggable(tag: String, severity: Severity): Boolean = severity >= minSeverity

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        val crashlytics = try {
            FirebaseCrashlytics.getInstance()
        } catch (e: IllegalStateException) {
            return
        }
        crashlytics.log("$severity: ($tag) $message")
        if (throwable != null && minCrashSeverity != null && severity >= minCrashSeverity) {
            crashlytics.recordException(throwable)
        }
    }
}
