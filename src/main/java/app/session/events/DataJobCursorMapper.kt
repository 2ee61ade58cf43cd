package app.session.events

import android.database.Cursor
import app.events.ScreenshotData
import java.util.Date

/**
 * Reads a row of the datajob table: the encoded data of a visit waiting to be sent.
 */
class DataJobCursorMapper : Mapper<Cursor?, ScreenshotData> {
    override fun map(source: Cursor?): ScreenshotData {
        val c = source!!
        return ScreenshotData(
            c.getInt(c.getColumnIndexOrThrow("protocol_version")),
            c.getBlob(c.getColumnIndexOrThrow("data")),
            c.getString(c.getColumnIndexOrThrow("visit_id")),
            Date(c.getLong(c.getColumnIndexOrThrow("start_time"))),
            c.getString(c.getColumnIndexOrThrow("id"))
        )
    }
}
