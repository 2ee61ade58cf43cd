package app.screenshot

import app.config.SessionSettings
import app.database.DataJobStore
import app.events.ScreenshotData
import app.recording.TimeSource
import beaconmodel.ReportReason

/**
 * Keeps the queued data of a visit that may still be sent: data older than the retention time is
 * removed from the queue and reported as dropped.
 */
class VisitFilter(
    private val manager: SessionSettings,
    private val dateProvider: TimeSource,
    private val sessionJsonStore: DataJobStore,
    private val activityReader: RetentionReporter,
) {
    /** The pieces of [queued] still within the retention time, oldest first. */
    fun filter(visitId: String, queued: List<ScreenshotData>): List<ScreenshotData> {
        val now = dateProvider.currentTime()
        val (expired, kept) = queued.partition { now - it.time.time > manager.longRetentionTime }
        if (expired.isNotEmpty()) {
            expired.forEach { sessionJsonStore.deleteById(it.id) }
            activityReader.report(RetentionReporter.Params(visitId, ReportReason.REASON_RETENTION_TIME))
        }
        return kept.sortedBy { it.time }
    }
}
