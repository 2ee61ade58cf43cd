/*
 * Persists ScreenshotData records in the "datajob" table, keyed by a string id and grouped by
 * visit id. insertDataJob writes the row and then re-reads it by id through SqlDao, so the caller
 * gets the stored form or an error. Query results are built row by row by the injected cursor
 * mapper via mapCursor. deleteById removes one row and deleteAll clears the whole table.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.events.DataError
import app.events.Result
import app.events.ResultErr
import app.events.ResultOk
import app.events.ScreenshotData
import app.session.events.Mapper

class DataJobDao(database: SQLiteDatabase,
                 private val cursorMapper: Mapper<Cursor?, ScreenshotData>
) : SqlDao<ScreenshotData>(
    database, "datajob"
), DataJobStore {
    override fun findByVisitId(visitId: String): ArrayList<ScreenshotData> {
        return queryByAttribute(this, "visit_id", visitId)
    }

    override fun deleteById(id: String) {
        // This table's key column is "id", unlike the "_id" used by the other tables.
        deleteByAttribute("id", id)
    }

    override fun deleteAll() {
        // A null where clause makes SQLite delete every row in the table.
        database.delete(tableName, null, null)
    }

    override fun insertDataJob(dataJob: ScreenshotData): Result<ScreenshotData, DataError> {
        val contentValues = ContentValues()
        val dataJobId: String = dataJob.id
        contentValues.put("id", dataJobId)
        contentValues.put("protocol_version", Integer.valueOf(dataJob.dataVersion))
        contentValues.put("data", dataJob.data)
        contentValues.put("visit_id", dataJob.visitId)
        contentValues.put("start_time", dataJob.time.time)
        return try {
            database.insertOrThrow("datajob", null, contentValues)
            // The read-back uses the caller's own id rather than the rowid returned by the insert,
            // so it finds the row just written.
            val dataJobInserted = findFirstByAttribute("id", dataJobId)
            if (dataJobInserted != null) {
                ResultOk(dataJobInserted)
            } else ResultErr(DataError.NotFound)
        } catch (e: SQLException) {
            ResultErr(DataError.SaveError(e))
        }
    }

    override fun mapCursor(cursor: Cursor?): ScreenshotData {
        return cursorMapper.map(cursor)
    }
}
