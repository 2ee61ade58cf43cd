/*
 * Stores LogEntry rows in the "log" table and lists them by visit id, converting each row with the
 * injected mapper. insertLog writes a row, then reads it back by comparing _id with the rowid that
 * insertOrThrow returns. SQL failures and a failed read-back become DataError values.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.events.DataError
import app.events.LogEntry
import app.events.Result
import app.events.ResultErr
import app.events.ResultOk
import app.session.events.Mapper

class LogDao(
    database: SQLiteDatabase,
    private val logMapper: Mapper<Cursor?, LogEntry>
) : SqlDao<LogEntry>(database, "log"), LogStore {
    override fun findByVisitId(visitId: String): ResultOk<ArrayList<LogEntry>?> {
        // Always returns ResultOk. An unknown visit gives an empty list.
        return ResultOk(queryByAttribute(this, "visit_id", visitId))
    }

    override fun insertLog(
        logEntry: LogEntry
    ): Result<LogEntry?, DataError?> {
        val contentValues = ContentValues()
        contentValues.put("_id", logEntry.entryId)
        contentValues.put("visit_id", logEntry.visitId)
        contentValues.put("time", logEntry.time)
        contentValues.put("value", logEntry.value)
        return try {
            // If the row's _id is not the rowid, this lookup misses and the result is NotFound
            // even though the insert succeeded.
            val logInserted =
                findFirstByAttribute("_id", database.insertOrThrow("log", null, contentValues).toString())
            if (logInserted != null) {
                ResultOk(logInserted)
            } else ResultErr(DataError.NotFound)
        } catch (e: SQLException) {
            ResultErr(DataError.SaveError(e))
        }
    }

    override fun mapCursor(cursor: Cursor?): LogEntry {
        return logMapper.map(cursor)
    }
}
