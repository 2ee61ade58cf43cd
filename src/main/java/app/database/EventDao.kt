/*
 * Stores events in the "event" table and delegates their gesture points to the CheckpointStore.
 * Inserting maps the event to ContentValues with the switching mapper and adds the visit id. It
 * writes the row, saves each gesture point under the event id, then reads the event back. Every
 * read goes through SqlDao.queryRows. For each GestureEvent row, mapCursor refills its point
 * history from the checkpoint store, which costs one extra query per gesture. Updates and deletes
 * touch only the event table.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.events.DataError
import app.events.Event
import app.events.GestureEvent
import app.events.GesturePoint
import app.events.Result
import app.events.ResultErr
import app.events.ResultOk
import app.session.events.Mapper
import app.session.events.SwitchingMapper

class EventDao(
    database: SQLiteDatabase,
    private val cursorMapper: Mapper<Cursor?, app.events.Event>,
    private val contentValuesMapper: SwitchingMapper,
    private val checkpointDao: CheckpointStore
) : SqlDao<app.events.Event>(
    database, "event"
), EventStore {
    /**
     * Rows come back newest first by start_time. An unknown visit gives an empty list.
     */
    override fun findByVisitId(visitId: String): ResultOk<ArrayList<app.events.Event>> {
        return ResultOk(
            queryRows(
                "visit_id" + " = ?",
                arrayOf<String>(visitId),
                "start_time DESC"
            )
        )
    }

    override fun insertEvent(
        event: Event, visitId: String
    ): Result<Event, DataError> {
        // This is set inside the try, so a failed event insert returns before any checkpoint is
        // written.
        val isGesture: Boolean
        try {
            val contentValues = contentValuesMapper.map(event) as ContentValues
            contentValues.put("visit_id", visitId)
            database.insertOrThrow("event", null, contentValues)
            isGesture = event is GestureEvent
        } catch (e: SQLException) {
            return ResultErr(DataError.SaveError(e))
        }
        val eventId: String = event.id
        return try {
            // The Result of each checkpoint insert is not inspected. A point that fails to save
            // does not change the outcome of this call.
            if (isGesture) {
                for (gesturePoint in (event as GestureEvent).pointHistory) {
                    checkpointDao.insertCheckpoint(gesturePoint, eventId)
                }
            }
            // The read-back goes through mapCursor, so a gesture event comes back with its points
            // reloaded from the checkpoint table.
            val savedEvent = findFirstByAttribute("_id", eventId)
            if (savedEvent != null) {
                ResultOk(savedEvent)
            } else ResultErr(DataError.NotFound)
        } catch (e: SQLException) {
            ResultErr(DataError.SaveError(e))
        }
    }

    override fun getAll(): ResultOk<ArrayList<Event>> {
        return ResultOk(queryRows(null, null, null))
    }

    override fun updateEvents(
        events: List<Event>
    ): Result<List<Event>, DataError> {
        return try {
            // Each update is a separate statement with no surrounding transaction. An exception
            // part way through returns SaveError after earlier rows were already updated. An id
            // that matches no row is skipped silently.
            for (event in events) {
                database.update(
                    tableName,
                    contentValuesMapper.map(event) as ContentValues,
                    "_id = ?",
                    arrayOf(event.id)
                )
            }
            ResultOk(events)
        } catch (e: SQLException) {
            ResultErr(
                DataError.SaveError(
                    e
                )
            )
        }
    }

    override fun deleteByIds(eventsIds: List<String?>) {
        // Returning early avoids building "_id IN ()", which is invalid SQL.
        if (eventsIds.isEmpty()) {
            return
        }
        val selectionArgs: ArrayList<String?> = ArrayList<String?>()
        var placeholders = ""
        for (eventId in eventsIds) {
            selectionArgs.add(eventId)
            // For example, three ids build " ?, ?, ?,". Removing the suffix gives "_id IN ( ?, ?,
            // ?)", with the ids bound in list order.
            placeholders += " ?,"
        }
        database.delete(
            tableName,
            "_id IN (" + placeholders.removeSuffix(",") + ")",
            selectionArgs.toTypedArray()
        )
    }

    /**
     * Both bounds are inclusive and are bound as strings. Results are ordered newest first by
     * system_time.
     */
    override fun findBetween(min: Long, max: Long): ResultOk<ArrayList<Event>> {
        return ResultOk(
            queryRows(
                "system_time >= ? AND system_time <= ?",
                arrayOf<String>(min.toString(), max.toString()),
                "system_time DESC"
            )
        )
    }

    override fun mapCursor(cursor: Cursor?): app.events.Event {
        val mapper: Event = this.cursorMapper.map(cursor)
        // Points loaded here are appended to whatever pointHistory the cursor mapper already
        // produced.
        if (mapper is GestureEvent) {
            val gestureEvent = mapper
            val eventId: String = gestureEvent.id
            val findByEventId: ResultOk<ArrayList<GesturePoint>> =
                checkpointDao.findByEventId(eventId)
            findByEventId.value.let { pointHistory ->
                for (gesturePoint in pointHistory) {
                    gestureEvent.pointHistory.add(gesturePoint)
                }
            }
        }
        return mapper
    }
}
