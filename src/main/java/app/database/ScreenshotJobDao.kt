/*
 * Persists screenshot job rows. Inserts write five columns and then read the row back by id, while
 * lookups, deletions and listing go through inherited helpers. Reads and inserts return Result
 * values, and the delete methods return nothing.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.events.DataError
import app.events.Result
import app.events.ScreenshotJob
import app.session.events.Mapper
import app.storage.ScreenshotJobStorage

internal class ScreenshotJobDao(
    database: SQLiteDatabase,
    private val mapper: Mapper<Cursor, ScreenshotJob>
) : SqlDao<ScreenshotJob>(database, "screenshotjob"), ScreenshotJobStorage {
    override fun findByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError> =
        Result.ResultOk(queryByAttribute(this, "visit_id", visitId))

    override fun deleteById(id: String) {
        deleteByAttribute("id", id)
    }

    override fun deleteAll() {
        // A null where clause and null arguments delete every row in the table.
        database.delete(tableName, null, null)
    }

    override fun getAll(): Result<List<ScreenshotJob>, DataError> = Result.ResultOk(queryRows(null, null, null))

    override fun insert(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> {
        val contentValues = ContentValues().apply {
            put("id", screenshotJob.id)
            put("visit_id", screenshotJob.visitId)
            put("visitor_id", screenshotJob.visitorId)
            // The time column gets the numeric value of the job's time field.
            put("time", screenshotJob.time.time)
            put("screenshot_id", screenshotJob.screenshotId)
        }
        return try {
            // insertOrThrow raises SQLException on failure instead of returning -1, and the catch
            // below turns that into SaveError. On success the row is read back by id, and a
            // missing row yields NotFound.
            database.insertOrThrow(tableName, null, contentValues)
            val screenshot: ScreenshotJob? = findFirstByAttribute("id", screenshotJob.id)
            if (screenshot != null) {
                return Result.ResultOk(screenshot)
            } else {
                Result.ResultErr(DataError.NotFound)
            }
        } catch (saveError: SQLException) {
            Result.ResultErr(DataError.SaveError(saveError))
        }
    }

    /**
     * A null cursor throws NullPointerException here, before the mapper runs.
     */
    override fun mapCursor(cursor: Cursor?): ScreenshotJob = mapper.map(cursor!!)
}
