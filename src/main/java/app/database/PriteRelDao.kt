/*
 * Reads and deletes session event rows in one table through inherited query helpers, turning each
 * cursor row into a SessionEvent with the injected mapper.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import app.events.DataError
import app.events.Result
import app.session.events.SessionCursorMapper
import app.session.events.SessionEvent
import app.session.events.SessionEventType
import app.storage.PriteRelStorage
import java.util.Collections

/**
 * Stores self-monitoring session events in the "priterel" table.
 */
internal class PriteRelDao(
    database: SQLiteDatabase,
    private val mapper: SessionCursorMapper
) : SqlDao<SessionEvent>(database, "priterel"), PriteRelStorage {
    override fun findByTypeAndVisitId(
        visitId: String,
        type: SessionEventType
    ): Result<List<SessionEvent>, DataError> {
        val selection = "type = ? AND visit_id = ?"
        // Arguments bind in placeholder order, so the type's numeric value comes first and the
        // visit id second.
        val args = arrayOf(type.value.toString(), visitId)
        return Result.ResultOk(queryRows(selection, args, null))
    }

    override fun deleteByIds(list: List<SessionEvent>) {
        // Duplicate ids are dropped before the placeholders are built: ids 5, 7, 5 give args
        // ["5","7"] and the selection "id in (?,?)".
        val args: Array<String> = list.map { it.id.toString() }.distinct().toTypedArray()
        val selection =
            "id in (%s)".format(TextUtils.join(",", Collections.nCopies(args.size, "?")))
        database.delete(tableName, selection, args)
    }

    override fun mapCursor(cursor: Cursor?): SessionEvent = mapper.map(cursor)
}
