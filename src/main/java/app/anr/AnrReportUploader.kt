/*
 * Loads stored crash report files, keeps the valid ones, orders them with ReportOrder and uploads
 * at most five as one JSON array under "anr_reports". The callback deletes report files only when
 * the response's d field is null and its JSON has success set to true. Nothing happens while
 * FeatureGate reports the feature as disabled.
 */
package app.anr

import app.config.FeatureGate
import app.reports.CrashFileFilter
import app.reports.CrashReport
import app.safety.ExceptionUtils
import app.util.CollectionUtils
import com.facebook.GraphRequest
import com.facebook.z_2
import kotlinx.coroutines.h0_2
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {

    @JvmField
    val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendAnrReports() {

        if (ExceptionUtils.shouldSkip(this::class.java)) return

        try {

            if (FeatureGate.isDisabled()) return

            // Each step is null-safe, so a missing listing gives an empty list, and an empty array
            // is still passed on.
            val reports = h0_2.C()
                ?.listFiles(CrashFileFilter.instance)
                ?.map { CrashReport(it) }
                ?.filter { it.isValid() }
                ?: emptyList()

            // JSONArray.put returns the same array, so the fold below fills one array; with eight
            // valid reports it holds the first five after sorting.
            val sortedReports = CollectionUtils
                .sortedWith(reports, ReportOrder.instance)

            // Only the first five reports are uploaded
            val reportsArray = sortedReports
                .take(5)
                .fold(JSONArray())  { array, report -> array.put(report) }

            // On success every loaded report file is deleted
            fun onCompletion(response: z_2) {
                try {
                    if (response.d == null) {
                        val json = response.a
                        // getBoolean throws JSONException when success is missing or not a
                        // boolean, and the catch below then leaves every file in place.
                        if (json != null && json.getBoolean("success")) {
                            for (report in sortedReports) {
                                h0_2.w(report.file)
                            }
                        }
                    }
                } catch (e: JSONException) {}
            }

            h0_2.c0("anr_reports", reportsArray, GraphRequest.b_2 { onCompletion(it) })
        } catch (th: Throwable) {
            ExceptionUtils.handleError(this::class.java, th)
        }
    }
}
