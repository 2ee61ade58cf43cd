/*
 * Forwards report events to one shared HaAnalyticsReporter, which is built on first use and named
 * by a value read from the session source's configuration. onEvent creates that reporter under a
 * class-level lock and sends each event as a maintenance-type analytics event. Under the
 * REPORT_ALWAYS policy it first turns off the reporter's oobeCheck setting.
 */
package app.credential

import analytics.AnalyticsType
import analytics.HaAnalyticsReporter
import android.content.Context
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import config.ConfigSource
import crypto.InitException
import event.ReportEvent
import kotlin.jvm.internal.d0_2
import reporter.BaseReporter
import reporter.ReportPolicy

class HaReporter(source: SessionSource, reportPolicy: ReportPolicy) :
    BaseReporter(getReportName(source), reportPolicy), HACapability {
    companion object {

        @JvmField
        var reporter: HaAnalyticsReporter? = null

        private const val SERVICE_TYPE_UCS = 10
        /**
         * The source must be a ConfigSource; any other type, or null, makes the cast throw.
         */
        private fun getReportName(source: SessionSource?): String {
            val configSource: ConfigSource =
                source as ConfigSource
            return when (configSource.type) {
                SERVICE_TYPE_UCS -> configSource.get("HA")
                else -> configSource.get("HA")
            }
        }
    }

    override fun onEvent(context: Context, reportId: String?, event: ReportEvent?) {
        // Locking on the class object guards the companion field shared by all instances, so
        // concurrent calls create at most one reporter.
        synchronized(HaReporter::class.java) {
            if (reporter == null) {
                try {
                    reporter = HaAnalyticsReporter(
                        context,
                        name,
                        BaseReporter.ReporterConfig()
                    )
                } catch (initException: InitException) {
                    d0_2.h(
                        "BaseReporter",
                        "HaReporter instance exception: {0}",
                        initException.message,
                    )
                    // Staying null lets the next onEvent retry construction; this event is
                    // dropped.
                    reporter = null
                }
            }
            if (reporter != null) {
                if (ReportPolicy.REPORT_ALWAYS == reportPolicy) {
                    d0_2.l("BaseReporter", "set OobeCheckOff.")
                    // The change applies to the shared reporter, so it persists for later events
                    // from every instance.
                    reporter!!.settings.oobeCheck = false
                }
                reporter!!.onEvent(context, event, AnalyticsType.HIANALYTICS_MAINTENANCE)
            }
        }
    }
}
