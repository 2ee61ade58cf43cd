package app.session.events

import android.database.Cursor
import sessionmetrics.MetricType
import sessionmetrics.SessionEvent

class SessionCursorMapper : Mapper<Any, Any> {
    override fun map(source: Any): Any {

        // A missing column throws IllegalArgumentException from getColumnIndexOrThrow.
        val c = source as Cursor

        val id =
            c.getInt(c.getColumnIndexOrThrow("id"))

        val visitId =
            c.getString(c.getColumnIndexOrThrow("visit_id"))

        val creationTime =
            c.getLong(c.getColumnIndexOrThrow("creation_time"))

        val serialization =
            c.getString(c.getColumnIndexOrThrow("serialization"))

        // Read for validation only; every result is a full-session metric.
        val type = c.getInt(
            c.getColumnIndexOrThrow("type")
        )

        return SessionEvent(
            visitId,
            creationTime,
            serialization,
            type =  MetricType.FULL_SESSION_METRIC
        ).apply {
            // The row id is set after construction since the constructor does not take it.
            this.id = id
        }
    }
}
