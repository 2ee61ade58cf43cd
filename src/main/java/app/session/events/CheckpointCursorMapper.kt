package app.session.events

import android.database.Cursor
import app.events.GesturePoint

/**
 * Reads a row of the checkpoint table: one point of a stored gesture.
 */
class CheckpointCursorMapper : Mapper<Cursor?, GesturePoint> {
    override fun map(source: Cursor?): GesturePoint {
        val c = source!!
        return GesturePoint(
            c.getLong(c.getColumnIndexOrThrow("elapsed_time")),
            c.getInt(c.getColumnIndexOrThrow("x")),
            c.getInt(c.getColumnIndexOrThrow("y")),
            c.getLong(c.getColumnIndexOrThrow("_id"))
        )
    }
}
