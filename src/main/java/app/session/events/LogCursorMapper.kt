package app.session.events

import android.database.Cursor
import app.events.LogEntry

/**
 * Reads a row of the log table as the visit's log entry.
 */
class LogCursorMapper : Mapper<Cursor?, LogEntry> {
    override fun map(source: Cursor?): LogEntry {
        val c = source!!
        return LogEntry(
            c.getString(c.getColumnIndexOrThrow("visit_id")),
            c.getString(c.getColumnIndexOrThrow("value")),
            c.getLong(c.getColumnIndexOrThrow("time")),
            c.getLong(c.getColumnIndexOrThrow("_id"))
        )
    }
}
