/*
 * Stores one row per visit and changes single columns on it, keyed by visit_id. Each update builds
 * a ContentValues holding only the changed column and sends it through updateWhere. updateWhere
 * reports success as the visit id, a zero-row match as NotFound and an SQLException as
 * UpdateError. insert writes every column and then rereads the row through get, so the returned
 * Session reflects what was stored.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.events.DataError
import app.events.RecordingState
import app.events.Result
import app.events.Session
import app.session.events.VisitCursorMapper
import app.storage.SessionStorage

internal class SessionDao(
    database: SQLiteDatabase,
    private val mapper: VisitCursorMapper
) : SqlDao<Session>(database, "session"), SessionStorage {


    /**
     * This is the shared update path: a Result holding the visit id means at least one row
     * matched. For example, 0 rows affected for an unknown visit id gives NotFound.
     */
    private fun updateWhere(
        contentValues: ContentValues,
        visitId: String
    ): Result<String, DataError> =
        try {
            val rowsAffected =
                database.update(tableName, contentValues, "visit_id = ?", arrayOf(visitId))
            if (rowsAffected > 0) {
                Result.ResultOk(visitId)
            } else {
                Result.ResultErr(DataError.NotFound)
            }
        } catch (e: SQLException) {
            Result.ResultErr(DataError.UpdateError(e))
        }


    override fun deleteByVisitId(id: String) {
        deleteByAttribute("visit_id", id)
    }

    override fun markCrashed(id: String): Result<String, DataError> {
        val contentValues = ContentValues().apply {
            put("did_crash", true)
        }
        return updateWhere(contentValues, id)
    }

    override fun get(id: String): Result<Session, DataError> {
        // Takes the first row whose visit_id matches, and with no such row the result is NotFound.
        val session: Session? = this.findFirstByAttribute("visit_id", id)
        if (session != null) {
            return Result.ResultOk(session)
        }
        return Result.ResultErr(DataError.NotFound)
    }

    override fun getAll(): Result<List<Session>, DataError> = Result.ResultOk(queryRows(null, null, null))


    override fun updateState(
        visitId: String,
        recordingState: RecordingState
    ): Result<String, DataError> {
        // Follows the same logic as updateWhere, written inline: only the state column changes,
        // and it is stored as the recording state's state value.
        val contentValues = ContentValues().apply { put("state", recordingState.state) }
        return try {
            val rowsAffected = database.update(
                tableName,
                contentValues,
                "visit_id = ?", arrayOf(visitId)
            )
            if (rowsAffected > 0) {
                Result.ResultOk(visitId)
            } else {
                Result.ResultErr(DataError.NotFound)
            }
        } catch (e: SQLException) {
            Result.ResultErr(DataError.UpdateError(e))
        }
    }

    override fun updateLastEventTimestamp(
        timestamp: Long,
        visitId: String
    ): Result<String, DataError> {
        val contentValues = ContentValues().apply {
            put("last_event_timestamp", timestamp)
        }
        return updateWhere(contentValues, visitId)
    }

    /**
     * The row is found by the old visit id, so afterwards get and later updates must use
     * newVisitId.
     */
    override fun updateVisitId(visitId: String, newVisitId: String): Result<String, DataError> {
        val contentValues = ContentValues().apply {
            put("visit_id", newVisitId)
        }
        return updateWhere(contentValues, visitId)
    }

    override fun markPartiallySent(id: String): Result<String, DataError> {
        val contentValues = ContentValues().apply {
            put("is_partially_sent", true)
        }
        return updateWhere(contentValues, id)
    }

    override fun insert(session: Session): Result<Session, DataError> {
        val contentValues: ContentValues = ContentValues().apply {
            put("visit_id", session.visitId)
            put("device_height", session.deviceHeight)
            put("device_width", session.deviceWidth)
            put("is_partially_sent", session.isPartiallySent)
            put("did_crash", session.didCrash)
            put("last_event_timestamp", session.lastEventTimestamp)
            put("state", session.sessionState.state)
        }
        return try {
            // After a successful insert the row is reread by visit id, so a lookup miss becomes
            // NotFound. A constraint failure throws SQLException and becomes SaveError.
            database.insertOrThrow(tableName, null, contentValues)
            get(session.visitId)
        } catch (saveError: SQLException) {
            Result.ResultErr(DataError.SaveError(saveError))
        }
    }

    /**
     * Requires a non-null cursor and casts the mapper's result to Session, which throws
     * ClassCastException if the mapper returns another type.
     */
    override fun mapCursor(cursor: Cursor?): Session = mapper.map(cursor!!) as Session
}
