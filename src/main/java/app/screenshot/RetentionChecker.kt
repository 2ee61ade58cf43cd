package app.screenshot

import app.config.SessionSettings
import app.events.ScreenshotJob
import app.recording.TimeSource
import app.storage.ScreenshotJobStorage
import beaconmodel.ReportReason

/**
 * Keeps the screenshot jobs of a visit that may still be sent: jobs older than the retention time
 * are removed and reported as dropped.
 */
class RetentionChecker(
    private val sampleListProvider: SessionSettings,
    private val dateProvider: TimeSource,
    private val screenshotDataStore: ScreenshotJobStorage,
    private val recordingCheck: RetentionReporter,
) {
    /** The jobs of [pending] still within the retention time, oldest first. */
    fun filter(visitId: String, pending: List<ScreenshotJob>): List<ScreenshotJob> {
        val now = dateProvider.currentTime()
        val (expired, kept) = pending.partition { now - it.time.time > sampleListProvider.longRetentionTime }
        if (expired.isNotEmpty()) {
            expired.forEach { screenshotDataStore.deleteById(it.id) }
            recordingCheck.report(RetentionReporter.Params(visitId, ReportReason.REASON_RETENTION_TIME))
        }
        return kept.sortedBy { it.time }
    }
}
