/*
 * Stores gesture points in the "checkpoint" table, each tied to an event id. insertCheckpoint
 * writes one row and reads it back with SqlDao's lookup helpers, turning SQL failures and a failed
 * read-back into DataError results. findByEventId lists every point for an event. Each row is
 * converted through mapCursor by the injected cursor mapper.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.events.DataError
import app.events.GesturePoint
import app.events.Result
import app.events.ResultErr
import app.events.ResultOk
import app.session.events.Mapper

class CheckpointDao(
    database: SQLiteDatabase,
    private val cursorMapper: Mapper<Cursor?, GesturePoint>
) : SqlDao<GesturePoint>(
    database, "checkpoint"
), CheckpointStore {
    override fun insertCheckpoint(
        checkpoint: GesturePoint,
        eventId: String
    ): Result<GesturePoint, DataError> {
        val contentValues = ContentValues()
        contentValues.put("_id", checkpoint.id)
        contentValues.put("elapsed_time", checkpoint.elapsedTime)
        contentValues.put("x", checkpoint.x)
        contentValues.put("y", checkpoint.y)
        contentValues.put("event_id", eventId)
        return try {
            // The read-back compares "_id" with the rowid string that insertOrThrow returns, not
            // with checkpoint.id. If the two differ, this returns DataError.NotFound even though
            // the row was written.
            val checkpointInserted =
                findFirstByAttribute(
                    "_id",
                    database.insertOrThrow("checkpoint", null, contentValues).toString())
            if (checkpointInserted != null) {
                ResultOk(checkpointInserted)
            } else ResultErr(DataError.NotFound)
        } catch (e: SQLException) {
            ResultErr(DataError.SaveError(e))
        }
    }

    /**
     * Always returns ResultOk. An event with no stored points gives an empty list, not an error.
     */
    override fun findByEventId(eventId: String): ResultOk<ArrayList<GesturePoint>> {
        return ResultOk(
            queryByAttribute(
                this,
                "event_id",
                eventId
            )
        )
    }

    override fun mapCursor(cursor: Cursor?): GesturePoint {
        return cursorMapper.map(cursor)
    }
}
