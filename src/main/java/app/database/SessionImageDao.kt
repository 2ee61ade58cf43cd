/*
 * Saves and lists session image rows keyed by id and visit_id. Cursor rows go through the injected
 * SwitchingMapper and are cast to SessionImage.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.events.DataError
import app.events.Result
import app.events.SessionImage
import app.session.events.SwitchingMapper
import app.storage.SessionImageStorage

class SessionImageDao(
    database: SQLiteDatabase,
    private val mapper: SwitchingMapper
) : SqlDao<SessionImage>(database, "sessionimage"), SessionImageStorage {
    override fun findByVisitId(visitId: String): Result<List<SessionImage>, DataError> =
        Result.ResultOk(queryByAttribute(this, "visit_id", visitId))

    override fun insert(sessionImage: SessionImage): Result<SessionImage, DataError> {
        val contentValues = ContentValues().apply {
            put("id", sessionImage.id)
            put("visit_id", sessionImage.visitId)
            put("screenshot_id", sessionImage.screenshotId)
        }
        return try {
            // An insert failure throws SQLException, which is caught below as SaveError. Otherwise
            // the row is reread by id, and a missing row gives NotFound.
            database.insertOrThrow(tableName, null, contentValues)
            val screenshot: SessionImage? = findFirstByAttribute("id", sessionImage.id)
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
     * The cursor must be non-null, and the cast throws if the mapper returns a different type.
     */
    override fun mapCursor(cursor: Cursor?): SessionImage = mapper.map(cursor!!) as SessionImage
}
