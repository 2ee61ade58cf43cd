package app.session.events

import android.database.Cursor
import app.events.ScreenshotJob
import java.util.Date

/**
 * Reads a row of the screenshotjob table as its job.
 */
class ScreenshotJobCursorMapper : Mapper<Cursor, ScreenshotJob> {
    override fun map(source: Cursor): ScreenshotJob = ScreenshotJob(
        source.getString(source.getColumnIndexOrThrow("visit_id")),
        source.getString(source.getColumnIndexOrThrow("visitor_id")),
        source.getString(source.getColumnIndexOrThrow("screenshot_id")),
        Date(source.getLong(source.getColumnIndexOrThrow("time"))),
        source.getString(source.getColumnIndexOrThrow("id"))
    )
}
