/*
 * Reads the current row of a session-events cursor into a SessionEvent, finding each column by
 * name.
 */
package app.session.events

import android.database.Cursor

class SessionCursorMapper : Mapper<Cursor?, SessionEvent> {
    override fun map(source: Cursor?): SessionEvent {

        // A null cursor throws NullPointerException here. A missing column makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        val c = source!!

        val id =
            c.getInt(c.getColumnIndexOrThrow("id"))

        val visitId =
            c.getString(c.getColumnIndexOrThrow("visit_id"))

        val creationTime =
            c.getLong(c.getColumnIndexOrThrow("creation_time"))

        val serialization =
            c.getString(c.getColumnIndexOrThrow("serialization"))

        val type = c.getInt(
            c.getColumnIndexOrThrow("type")
        )

        return SessionEvent(
            visitId,
            creationTime,
            serialization,
            type =  SessionEventType.FULL_SESSION_METRIC
        ).apply {
            // The row id is set after construction because the constructor call does not take it.
            this.id = id
        }
    }
}
